/*
 * Holds the three buttons of the dialog_other_call layout: video and voice call buttons of the
 * app's DrawableVerticalButton type, and a plain close Button. inflate creates the tree from
 * R.layout.dialog_other_call, and bindView wraps an existing one. The constructor simply stores
 * the views that DialogOtherCallBindingImpl maps by id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.DrawableVerticalButton;

public abstract class DialogOtherCallBinding extends ViewDataBinding {
  @NonNull
  public final DrawableVerticalButton btCallVideo;

  @NonNull
  public final DrawableVerticalButton btCallVoice;

  @NonNull
  public final Button btClose;

  /**
   * Stores the three buttons in argument order; the subclass passes bindings[1], [2] and [3].
   */
  protected DialogOtherCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableVerticalButton btCallVideo, DrawableVerticalButton btCallVoice, Button btClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCallVideo = btCallVideo;
    this.btCallVoice = btCallVoice;
    this.btClose = btClose;
  }

  @NonNull
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the result matches the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to inflateInternal.
    return ViewDataBinding.<DialogOtherCallBinding>inflateInternal(inflater, R.layout.dialog_other_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the dialog view comes back detached for the caller to
    // place.
    return ViewDataBinding.<DialogOtherCallBinding>inflateInternal(inflater, R.layout.dialog_other_call, null, false, component);
  }

  public static DialogOtherCallBinding bindView(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherCallBinding bindView(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from dialog_other_call; bind creates that layout's binding,
    // and the cast narrows it.
    return (DialogOtherCallBinding)bind(component, view, R.layout.dialog_other_call);
  }
}

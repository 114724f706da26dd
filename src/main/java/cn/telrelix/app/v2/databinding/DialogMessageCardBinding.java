/*
 * Wraps a dialog layout with a button, a RelativeLayout and one content text. The factories either
 * inflate this layout id through inflateInternal or bind an already inflated view, using
 * DataBindingUtil's default component when the caller gives none. The protected constructor then
 * stores the three views a subclass found.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogMessageCardBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * The parent is set up before the views are stored. Each field keeps exactly the view passed in
   * its position.
   */
  protected DialogMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RelativeLayout relativeLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Root, when given, provides layout parameters, and it
    // also becomes the parent if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageCardBinding>inflateInternal(inflater, R.layout.dialog_message_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view.
    return ViewDataBinding.<DialogMessageCardBinding>inflateInternal(inflater, R.layout.dialog_message_card, null, false, component);
  }

  public static DialogMessageCardBinding bindView(@NonNull View view) {
    // Reads an existing view tree as this layout rather than creating one.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageCardBinding inflate(@NonNull View view, @Nullable Object component) {
    return (DialogMessageCardBinding)bind(component, view, R.layout.dialog_message_card);
  }
}

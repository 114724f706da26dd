/*
 * Exposes the message-card dialog's confirm text, check box and WebView as final fields, with
 * static inflate and bind factories for R.layout.dialog_new_message_card. The non-deprecated
 * overloads hand DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the
 * ViewDataBinding helpers. DialogNewMessageCardBindingImpl fills the three fields from a four-slot
 * mapped array. Callers reach the views through these fields once inflate or bind returns.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;

public abstract class DialogNewMessageCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0. The fields are set
   * after super returns, so they are not yet assigned while the superclass constructor runs.
   */
  protected DialogNewMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      CheckBox checkBox,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.webview = webview;
  }

  @NonNull
  public static DialogNewMessageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewMessageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated form; the default-component overloads delegate here.
    return ViewDataBinding.<DialogNewMessageCardBinding>inflateInternal(inflater, R.layout.dialog_new_message_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewMessageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the view is returned unattached.
    return ViewDataBinding.<DialogNewMessageCardBinding>inflateInternal(inflater, R.layout.dialog_new_message_card, null, false, component);
  }

  public static DialogNewMessageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewMessageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_new_message_card.
    return (DialogNewMessageCardBinding)bind(component, view, R.layout.dialog_new_message_card);
  }
}

/*
 * Binds the three text views of a dialog layout. Factories inflate the layout id through
 * inflateInternal or bind an existing tree, and the short forms supply DataBindingUtil's default
 * component. DialogMessageOperatingBindingImpl finds the views by id and passes them to the
 * protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogMessageOperatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSticky;

  /**
   * DialogMessageOperatingBindingImpl passes slots 2, 1 and 3 in this order. All three parameters
   * are TextViews, so reordering them here alone would still compile but put the delete, name and
   * sticky views into the wrong fields.
   */
  protected DialogMessageOperatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDelete, TextView tvName, TextView tvSticky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvSticky = tvSticky;
  }

  @NonNull
  public static DialogMessageOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogMessageOperatingBinding>inflateInternal(inflater, R.layout.dialog_message_operating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageOperatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageOperatingBinding>inflateInternal(inflater, R.layout.dialog_message_operating, null, false, component);
  }

  public static DialogMessageOperatingBinding bindView(@NonNull View view) {
    // Binds without inflating.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageOperatingBinding inflate(@NonNull View view,
      @Nullable Object component) {
    return (DialogMessageOperatingBinding)bind(component, view, R.layout.dialog_message_operating);
  }
}

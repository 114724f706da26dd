/*
 * Abstract data binding for dialog_no_money, holding two TextViews and one ImageView from that
 * layout. The inflate overloads create the view tree from that layout resource, and the bind
 * overloads wrap a tree that already exists; each returns the concrete binding. Calls without a
 * component forward DataBindingUtil's default component to the deprecated overloads.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;

public abstract class DialogNoMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * The parameter order is close text, commit text, then dismiss image. A subclass must pass its
   * mapped views in this order, even though it differs from their slot order.
   */
  protected DialogNoMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView btnCommit,
      ImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root gives layout parameters only and the new
    // view is not added to it.
    return ViewDataBinding.<DialogNoMoneyBinding>inflateInternal(inflater, R.layout.dialog_no_money, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<DialogNoMoneyBinding>inflateInternal(inflater, R.layout.dialog_no_money, null, false, component);
  }

  public static DialogNoMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_no_money.
    return (DialogNoMoneyBinding)bind(component, view, R.layout.dialog_no_money);
  }
}

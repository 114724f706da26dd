/*
 * Abstract data binding for dialog_new_sign_in, exposing one ImageView and five TextViews from
 * that layout as final fields. The inflate overloads create the view tree from that layout
 * resource and return the concrete binding. The bind overloads attach a binding to a view tree
 * that already exists. Overloads without a component forward DataBindingUtil's default component
 * to the deprecated overloads that take it explicitly.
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

public abstract class DialogNewSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence: image, count text, then texts one to four.
   */
  protected DialogNewSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvCount,
      TextView tvText1,
      TextView tvText2,
      TextView tvText3,
      TextView tvText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
  }

  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters and the
    // inflated view is left unattached. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<DialogNewSignInBinding>inflateInternal(inflater, R.layout.dialog_new_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogNewSignInBinding>inflateInternal(inflater, R.layout.dialog_new_sign_in, null, false, component);
  }

  public static DialogNewSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_new_sign_in; a view from any other layout
    // cannot yield this binding.
    return (DialogNewSignInBinding)bind(component, view, R.layout.dialog_new_sign_in);
  }
}

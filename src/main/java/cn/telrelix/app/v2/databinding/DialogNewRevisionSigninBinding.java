/*
 * Abstract data binding for the dialog_new_revision_signin layout, holding the RecyclerView and
 * TextView found in that layout. The inflate overloads build the view tree from that layout
 * resource and return the concrete binding. The bind overloads wrap a view that was already
 * inflated from it. The overloads that take no component pass DataBindingUtil's default component
 * on to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.telrelix.app.v2.R;

public abstract class DialogNewRevisionSigninBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClickClaim;

  /**
   * Receives views that the subclass has already located. The integer is the number of observable
   * fields the binding tracks, and it is passed to ViewDataBinding unchanged.
   */
  protected DialogNewRevisionSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvClickClaim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvClickClaim = tvClickClaim;
  }

  @NonNull
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and wraps the result. With a non-null root and
    // attachToRoot false, root only supplies layout parameters and the inflated view is not added
    // to it.
    return ViewDataBinding.<DialogNewRevisionSigninBinding>inflateInternal(inflater, R.layout.dialog_new_revision_signin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<DialogNewRevisionSigninBinding>inflateInternal(inflater, R.layout.dialog_new_revision_signin, null, false, component);
  }

  public static DialogNewRevisionSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRevisionSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of the layout named here.
    return (DialogNewRevisionSigninBinding)bind(component, view, R.layout.dialog_new_revision_signin);
  }
}

/*
 * Binding for the view_select_label layout, exposing a close icon and a RecyclerView. Factories
 * without a binding component delegate to deprecated overloads that pass DataBindingUtil's default
 * component. Those overloads inflate the layout through ViewDataBinding.inflateInternal. bindView
 * instead attaches to an existing view through ViewDataBinding.bind, reached via the
 * inflateBinding overload that takes a View.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ViewSelectLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views come from the subclass, which finds them in the inflated tree before calling this
   * constructor.
   */
  protected ViewSelectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewSelectLabelBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectLabelBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewSelectLabelBinding>inflateInternal(inflater, R.layout.view_select_label, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSelectLabelBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // This ends in inflateInternal with a null parent and attachToRoot false, so the caller must
    // add the returned root view to a container itself.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectLabelBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewSelectLabelBinding>inflateInternal(inflater, R.layout.view_select_label, null, false, bindingComponent);
  }

  public static ViewSelectLabelBinding bindView(@NonNull View view) {
    return inflateBinding(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload inflates nothing. It returns, cast to this type, the binding that
   * ViewDataBinding.bind creates or finds for the given view.
   */
  @Deprecated
  public static ViewSelectLabelBinding inflateBinding(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewSelectLabelBinding)bind(bindingComponent, view, R.layout.view_select_label);
  }
}

/*
 * Binding for the view_list layout, whose only exposed view is a RecyclerView. The static
 * factories either inflate that layout through ViewDataBinding.inflateInternal or attach to a view
 * already inflated from it. Each short overload fills in DataBindingUtil's default binding
 * component and delegates to a deprecated overload that takes the component explicitly. A concrete
 * subclass finds the RecyclerView and supplies it to the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ViewListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the view it located in the inflated tree, and the field count tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected ViewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewListBinding>inflateInternal(inflater, R.layout.view_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewListBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the layout's root gets no layout params from a container,
    // so the caller must add it somewhere itself.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewListBinding>inflateInternal(inflater, R.layout.view_list, null, false, bindingComponent);
  }

  public static ViewListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from view_list, so that bind returns this
    // binding type.
    return (ViewListBinding)bind(bindingComponent, view, R.layout.view_list);
  }
}

/*
 * Declares the binding for the item_same_optimization layout, which holds one exposed child, a
 * SameCityView, in a final field set once by the constructor. The inflate overloads build the view
 * tree from the layout resource, and the bind overloads wrap an existing tree. The short forms
 * insert DataBindingUtil's default component, and every overload ends in inflateInternal or
 * ViewDataBinding.bind. A subclass locates the SameCityView during construction and passes it up.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.SameCityView;

public abstract class ItemSameOptimizationBinding extends ViewDataBinding {
  /**
   * Never reassigned after the constructor.
   */
  @NonNull
  public final SameCityView sameCityView;

  /**
   * Subclasses pass the SameCityView they have already located. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemSameOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SameCityView sameCityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sameCityView = sameCityView;
  }

  @NonNull
  public static ItemSameOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSameOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSameOptimizationBinding>inflateInternal(inflater, R.layout.item_same_optimization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSameOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root stays detached and gets no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemSameOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSameOptimizationBinding>inflateInternal(inflater, R.layout.item_same_optimization, null, false, component);
  }

  /**
   * The view should be the root of item_same_optimization, because the result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static ItemSameOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSameOptimizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSameOptimizationBinding)bind(component, view, R.layout.item_same_optimization);
  }
}

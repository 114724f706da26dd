/*
 * Binds the item_mine_content layout. The static inflate methods build a new view tree from that
 * layout and wrap it, while bind wraps a view tree that already exists. Every overload ends in one
 * of two ViewDataBinding helpers, and the short forms supply DataBindingUtil's default component.
 * The class declares no view fields, so callers reach child views through getRoot().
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

public abstract class ItemMineContentBinding extends ViewDataBinding {
  protected ItemMineContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards with the default component. When attachToRoot is true the new view is added to root;
   * when it is false, a non-null root only lends its layout parameters.
   */
  public static ItemMineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineContentBinding>inflateInternal(inflater, R.layout.item_mine_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemMineContentBinding>inflateInternal(inflater, R.layout.item_mine_content, null, false, component);
  }

  /**
   * The view is expected to be the root of item_mine_content.
   */
  public static ItemMineContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineContentBinding)bind(component, view, R.layout.item_mine_content);
  }
}

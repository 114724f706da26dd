/*
 * Gives typed access to the two views of the fragment_ran_list layout: a MagicIndicator and a
 * ViewPager. A subclass passes the views to the protected constructor, which keeps them in public
 * final fields. The static inflate overloads build the tree from the layout resource, and bind
 * wraps a tree that is already inflated. Overloads without a component use the default component
 * from DataBindingUtil.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRanListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both view parameters have different types, so a swap would not compile. They still arrive in
   * this order from the subclass.
   */
  protected FragmentRanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to the parent. False uses the parent only for the root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ran_list through inflateInternal and returns its binding.
    return ViewDataBinding.<FragmentRanListBinding>inflateInternal(inflater, R.layout.fragment_ran_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached.
    return ViewDataBinding.<FragmentRanListBinding>inflateInternal(inflater, R.layout.fragment_ran_list, null, false, component);
  }

  public static FragmentRanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by R.layout.fragment_ran_list, and the cast expects that
    // type.
    return (FragmentRanListBinding)bind(component, view, R.layout.fragment_ran_list);
  }
}

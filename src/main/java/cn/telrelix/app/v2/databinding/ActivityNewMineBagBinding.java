/*
 * Declares typed access to the included header binding, the MagicIndicator and the ViewPager of
 * activity_new_mine_bag, together with its static entry points. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload funnels into the
 * inherited bind. DataBindingUtil's default component is used when no component is given.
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

public abstract class ActivityNewMineBagBinding extends ViewDataBinding {
  /**
   * Child binding for the included header layout; ActivityNewMineBagBindingImpl registers it as
   * contained, so the header's rebinds run through this binding.
   */
  public final CommonHeadWhiteBgBinding headBinding;

  public final MagicIndicator magicIndicator;

  public final ViewPager viewPager;

  /**
   * The subclass passes 1 here, reserving one observed field for the header.
   */
  protected ActivityNewMineBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding headBinding, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewMineBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMineBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast relies on this layout id mapping to this binding type.
    return ViewDataBinding.<ActivityNewMineBagBinding>inflateInternal(inflater, R.layout.activity_new_mine_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMineBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMineBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<ActivityNewMineBagBinding>inflateInternal(inflater, R.layout.activity_new_mine_bag, null, false, component);
  }

  public static ActivityNewMineBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMineBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_new_mine_bag.
    return (ActivityNewMineBagBinding)bind(component, view, R.layout.activity_new_mine_bag);
  }
}

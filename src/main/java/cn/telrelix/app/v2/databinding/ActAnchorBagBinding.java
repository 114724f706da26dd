/*
 * Typed view references for the act_anchor_bag layout (a header include, a gold-beans text and a
 * list) with static inflate and bind factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which pass
 * R.layout.act_anchor_bag to ViewDataBinding.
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

public abstract class ActAnchorBagBinding extends ViewDataBinding {
  /**
   * Filled from view id recyclerView, slot 3 in the subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding object of the included common_head_white_bg layout, slot 1.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  /**
   * Filled from id tv_gold_beans, slot 2.
   */
  @NonNull
  public final TextView goldBeansText;

  /**
   * Called only by subclasses with views already looked up; the subclass passes 1 as the observed
   * field count.
   */
  protected ActAnchorBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonHeadWhiteBgBinding commonHead, TextView goldBeansText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.commonHead = commonHead;
    this.goldBeansText = goldBeansText;
  }

  @NonNull
  public static ActAnchorBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>inflate(LayoutInflater, ViewGroup, boolean)</code> version instead.
   */
  @Deprecated
  @NonNull
  public static ActAnchorBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAnchorBagBinding>inflateInternal(inflater, R.layout.act_anchor_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnchorBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>inflate(LayoutInflater)</code> version instead.
   */
  @Deprecated
  @NonNull
  public static ActAnchorBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<ActAnchorBagBinding>inflateInternal(inflater, R.layout.act_anchor_bag, null, false, component);
  }

  @NonNull
  public static ActAnchorBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>bind(View)</code> version instead.
   */
  @Deprecated
  @NonNull
  public static ActAnchorBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast.
    return (ActAnchorBagBinding)bind(component, view, R.layout.act_anchor_bag);
  }
}

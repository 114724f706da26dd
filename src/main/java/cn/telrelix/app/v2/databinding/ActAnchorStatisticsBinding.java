/*
 * Typed view references for the act_anchor_statistics layout: a header include, a content
 * LinearLayout, a list, two tab buttons, a SmartRefreshLayout and an empty-state text. The short
 * factory overloads supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads, which pass R.layout.act_anchor_statistics to ViewDataBinding and return the binding
 * the runtime creates for that layout.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActAnchorStatisticsBinding extends ViewDataBinding {
  /**
   * Binding of the included common_head_white_bg layout rather than a View.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two separate tab buttons; which one is active is not tracked in this class.
   */
  @NonNull
  public final RoundTextView firstTabButton;

  @NonNull
  public final RoundTextView secondTabButton;

  /**
   * Typed as SmartRefreshLayout, so callers reach its own methods without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain TextView whose text is left to callers, since this class binds no values.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount is the number of
   * observable fields they track.
   */
  protected ActAnchorStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, LinearLayout contentLayout, RecyclerView recyclerView,
      RoundTextView firstTabButton, RoundTextView secondTabButton,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.firstTabButton = firstTabButton;
    this.secondTabButton = secondTabButton;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ActAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>inflate(LayoutInflater, ViewGroup, boolean)</code> version instead.
   */
  @Deprecated
  @NonNull
  public static ActAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAnchorStatisticsBinding>inflateInternal(inflater, R.layout.act_anchor_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>inflate(LayoutInflater)</code> version instead.
   */
  @Deprecated
  @NonNull
  public static ActAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the inflated view detached.
    return ViewDataBinding.<ActAnchorStatisticsBinding>inflateInternal(inflater, R.layout.act_anchor_statistics, null, false, component);
  }

  @NonNull
  public static ActAnchorStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>bind(View)</code> version instead.
   */
  @Deprecated
  @NonNull
  public static ActAnchorStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast.
    return (ActAnchorStatisticsBinding)bind(component, view, R.layout.act_anchor_statistics);
  }
}

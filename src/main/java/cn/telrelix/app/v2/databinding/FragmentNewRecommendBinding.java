/*
 * Gives typed access to three views of the fragment_new_recommend layout: a RecyclerView, a
 * RelativeLayout and a SmartRefreshLayout. A subclass finds the views and passes them to the
 * protected constructor, which keeps each one in a public final field. The static inflate
 * overloads create a fresh tree from the layout resource, and bind wraps a tree that already
 * exists. Overloads that take no component forward the default component from DataBindingUtil.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Views arrive by position from the subclass, so this parameter order must match the order in
   * which it passes them.
   */
  protected FragmentNewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rootLayout,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to the parent; with false the parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_recommend and returns its binding.
    return ViewDataBinding.<FragmentNewRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached.
    return ViewDataBinding.<FragmentNewRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_recommend, null, false, component);
  }

  public static FragmentNewRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding that the cast expects.
    return (FragmentNewRecommendBinding)bind(component, view, R.layout.fragment_new_recommend);
  }
}

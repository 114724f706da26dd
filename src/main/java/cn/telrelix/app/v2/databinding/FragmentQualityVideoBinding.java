/*
 * Gives typed access to three views of the fragment_quality_video layout: a RecyclerView, a
 * RelativeLayout named rlGroup and a SmartRefreshLayout. A subclass supplies the views through the
 * protected constructor, which stores each one in a public final field, so callers use the fields
 * instead of looking views up. The inflate overloads create a new tree from the layout resource,
 * and bind wraps an existing one. Overloads that take no component forward the default component
 * from DataBindingUtil.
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

public abstract class FragmentQualityVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The views come in by position, so the parameter order must match what the subclass passes.
   */
  protected FragmentQualityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlGroup, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlGroup = rlGroup;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentQualityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params, and attachToRoot decides whether the root is added
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_quality_video through inflateInternal and returns the binding for
    // it.
    return ViewDataBinding.<FragmentQualityVideoBinding>inflateInternal(inflater, R.layout.fragment_quality_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false: the returned tree is not attached to any parent.
    return ViewDataBinding.<FragmentQualityVideoBinding>inflateInternal(inflater, R.layout.fragment_quality_video, null, false, component);
  }

  public static FragmentQualityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQualityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that the base bind chooses for R.layout.fragment_quality_video.
    return (FragmentQualityVideoBinding)bind(component, view, R.layout.fragment_quality_video);
  }
}

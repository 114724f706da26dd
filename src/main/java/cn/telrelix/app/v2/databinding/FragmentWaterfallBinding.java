/*
 * Holds the list, a relative layout container and the refresh container of the fragment_waterfall
 * layout in final fields. It supplies static factories to inflate that layout or to bind a view
 * already inflated from it. Factories without a component argument use DataBindingUtil's default
 * component and forward to the deprecated ones, which hand R.layout.fragment_waterfall to the
 * ViewDataBinding helpers that create the concrete subclass.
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

public abstract class FragmentWaterfallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The three views arrive in list, container, refresh-container order from the subclass that
   * located them; the fields are fixed from then on.
   */
  protected FragmentWaterfallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout containerLayout,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the inflated views inside root, while the binding still refers to
    // the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterfallBinding>inflateInternal(inflater, R.layout.fragment_waterfall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterfallBinding>inflateInternal(inflater, R.layout.fragment_waterfall, null, false, component);
  }

  public static FragmentWaterfallBinding bind(@NonNull View view) {
    // Wraps an existing fragment_waterfall view; the layout id sent on is the same one inflate
    // uses, so the fields map the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWaterfallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaterfallBinding)bind(component, view, R.layout.fragment_waterfall);
  }
}

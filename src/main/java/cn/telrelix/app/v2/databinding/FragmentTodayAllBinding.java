/*
 * Exposes the list, the refresh container and the message text of the fragment_today_all layout as
 * final fields, together with static factories. Each factory ends in one of two ViewDataBinding
 * helpers: inflateInternal when a new view tree is wanted, or bind when the tree already exists.
 * Both receive R.layout.fragment_today_all, and the default binding component unless the caller
 * supplies one.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTodayAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Only subclasses construct this type; the local field count tells the base class how many
   * observed fields they track.
   */
  protected FragmentTodayAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static FragmentTodayAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTodayAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is passed on unchanged to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<FragmentTodayAllBinding>inflateInternal(inflater, R.layout.fragment_today_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTodayAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is inflated detached, and the caller adds
    // binding.getRoot() where it is needed.
    return ViewDataBinding.<FragmentTodayAllBinding>inflateInternal(inflater, R.layout.fragment_today_all, null, false, component);
  }

  public static FragmentTodayAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTodayAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so a view from fragment_today_all maps to the same
    // fields either way.
    return (FragmentTodayAllBinding)bind(component, view, R.layout.fragment_today_all);
  }
}

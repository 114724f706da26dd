/*
 * Declares typed access to activity_new_modify_data: the included header binding, a RecyclerView
 * and the SmartRefreshLayout around it. It also provides the static entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in the inherited bind. Overloads without a component use DataBindingUtil's default one. The
 * fields are final and are set only by the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewModifyDataBinding extends ViewDataBinding {
  /**
   * Child binding of the included header; its views are reached through it and not as fields here.
   */
  public final CommonHeadWhiteBgBinding headBinding;

  /**
   * Holds the view with id rv_user_info, which the subclass maps to slot 3.
   */
  public final RecyclerView userInfoList;

  /**
   * Holds the view with id smartRefreshLayout, which the subclass maps to slot 2.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view arguments follow this parameter order, not slot order, so callers must pass them
   * positionally as declared.
   */
  protected ActivityNewModifyDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadWhiteBgBinding headBinding, RecyclerView userInfoList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
    this.userInfoList = userInfoList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityNewModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast depends on this layout id mapping to this binding type.
    return ViewDataBinding.<ActivityNewModifyDataBinding>inflateInternal(inflater, R.layout.activity_new_modify_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewModifyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ActivityNewModifyDataBinding>inflateInternal(inflater, R.layout.activity_new_modify_data, null, false, component);
  }

  public static ActivityNewModifyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewModifyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_new_modify_data.
    return (ActivityNewModifyDataBinding)bind(component, view, R.layout.activity_new_modify_data);
  }
}

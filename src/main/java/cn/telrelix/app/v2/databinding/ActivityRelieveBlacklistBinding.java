/*
 * Gives typed access to the activity_relieve_blacklist layout: a gray hint label, a list inside a
 * refresh container, and the included common_head_white_bg header, which is held as its own
 * binding rather than as a view. Instances come from the inflate overloads or from bind on an
 * existing view. Each path hands the layout id to the data binding base class, which builds the
 * concrete subclass and fills these fields. Overloads without a component use DataBindingUtil's
 * default one.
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

public abstract class ActivityRelieveBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGrayHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the included header's binding, so callers reach header views through it. The Impl
   * forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  protected ActivityRelieveBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGrayHint, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CommonHeadWhiteBgBinding commonHeadBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGrayHint = tvGrayHint;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.commonHeadBinding = commonHeadBinding;
  }

  @NonNull
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelieveBlacklistBinding>inflateInternal(inflater, R.layout.activity_relieve_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<ActivityRelieveBlacklistBinding>inflateInternal(inflater, R.layout.activity_relieve_blacklist, null, false, component);
  }

  public static ActivityRelieveBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelieveBlacklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_relieve_blacklist.
    return (ActivityRelieveBlacklistBinding)bind(component, view, R.layout.activity_relieve_blacklist);
  }
}

/*
 * Declares the typed views of the quality-video layout and static ways to get a binding for it.
 * The fields include a header binding, a list, the RelativeLayout that groups them, and a
 * pull-to-refresh container. Overloads without a component pass DataBindingUtil's default
 * component on, and the component-taking overloads call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_quality_video. The protected constructor stores whatever views the
 * subclass provides.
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

public abstract class ActivityQualityVideoBinding extends ViewDataBinding {
  /**
   * Nested binding for the included white header, kept in step with this binding by the subclass.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Filled from slot 0, so it is the layout's root view, not a view inside it.
   */
  @NonNull
  public final RelativeLayout rlGroup;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, which the subclass fills from
   * the id smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to expect. Views are stored as
   * given, with no null checks.
   */
  protected ActivityQualityVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadWhiteBgBinding commonHead, RecyclerView recycler,
      RelativeLayout rlGroup, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.recycler = recycler;
    this.rlGroup = rlGroup;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityQualityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityVideoBinding>inflateInternal(inflater, R.layout.activity_quality_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityVideoBinding>inflateInternal(inflater, R.layout.activity_quality_video, null, false, component);
  }

  public static ActivityQualityVideoBinding bind(@NonNull View view) {
    // The view must come from activity_quality_video; the component-taking bind casts its result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQualityVideoBinding)bind(component, view, R.layout.activity_quality_video);
  }
}

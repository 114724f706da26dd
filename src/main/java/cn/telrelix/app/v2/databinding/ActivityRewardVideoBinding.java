/*
 * Binding type for the activity_reward_video layout, which exposes no views or variables of its
 * own. It only supplies inflate and bind entry points that hand the layout id to the data binding
 * base class, which builds the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil's default one, and the single-argument inflate uses no parent and does not
 * attach.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityRewardVideoBinding extends ViewDataBinding {
  /**
   * Takes only the root and the local field count. The subclass passes 0 because it observes
   * nothing.
   */
  protected ActivityRewardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardVideoBinding>inflateInternal(inflater, R.layout.activity_reward_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardVideoBinding>inflateInternal(inflater, R.layout.activity_reward_video, null, false, component);
  }

  public static ActivityRewardVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for a view inflated from activity_reward_video.
    return (ActivityRewardVideoBinding)bind(component, view, R.layout.activity_reward_video);
  }
}

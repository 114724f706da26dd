package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

/**
 * Binding for R.layout.activity_settingctivity. Each final field holds one view with an id,
 * assigned once in the constructor and never null.
 */
public abstract class ActivitySettingctivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView endHead;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlRightHead;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthenticate;

  @NonNull
  public final ImageView tvAuthenticateSelf;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final LinearLayout whiteBgHeadBg;

  /**
   * Argument order must match the casts passed by ActivitySettingctivityBindingImpl; swapping two
   * views of the same type would compile and bind the wrong views.
   */
  protected ActivitySettingctivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ImageView endHead, LinearLayout llGradeBg, LinearLayout llPerson,
      TextView nickName, RecyclerView recyclerView, ImageView rightIv, RelativeLayout rlRightHead,
      TextView titleText, TextView tvAddress, TextView tvAuthenticate,
      ImageView tvAuthenticateSelf, TextView tvGradeStr, TextView tvId, TextView tvLvGradeStr,
      TextView tvRealName, LinearLayout whiteBgHeadBg) {
    // _localFieldCount is the number of observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.endHead = endHead;
    this.llGradeBg = llGradeBg;
    this.llPerson = llPerson;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.rightIv = rightIv;
    this.rlRightHead = rlRightHead;
    this.titleText = titleText;
    this.tvAddress = tvAddress;
    this.tvAuthenticate = tvAuthenticate;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvGradeStr = tvGradeStr;
    this.tvId = tvId;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvRealName = tvRealName;
    this.whiteBgHeadBg = whiteBgHeadBg;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivitySettingctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settingctivity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingctivityBinding>inflateInternal(inflater, R.layout.activity_settingctivity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivitySettingctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settingctivity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingctivityBinding>inflateInternal(inflater, R.layout.activity_settingctivity, null, false, component);
  }

  /**
   * The view must be the root of activity_settingctivity, or binding fails.
   */
  public static ActivitySettingctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingctivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingctivityBinding)bind(component, view, R.layout.activity_settingctivity);
  }
}

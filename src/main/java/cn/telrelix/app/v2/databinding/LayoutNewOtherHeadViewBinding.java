/*
 * Declares the binding for layout_new_other_head_view and exposes its thirty-two identified child
 * views as public final fields. Besides plain image, text and group views, these include a Banner,
 * a DrawableVerticalButton, a CircleImageView and a RoundRelativeLayout. A subclass finds the
 * views and hands them to the protected constructor, which only stores them; nothing in this class
 * reads or changes them afterwards. The static inflate overloads create the tree from the layout
 * resource, and the bind overloads wrap a tree that already exists. Each short form fills in
 * DataBindingUtil's default component before reaching inflateInternal or ViewDataBinding.bind.
 */
package cn.telrelix.app.v2.databinding;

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

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.DrawableVerticalButton;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;

public abstract class LayoutNewOtherHeadViewBinding extends ViewDataBinding {
  /**
   * Typed as the Banner widget from the com.youth.banner library; the subclass fills it from slot
   * 2 of its bindings array.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * Uses the project's DrawableVerticalButton type rather than a platform Button.
   */
  @NonNull
  public final DrawableVerticalButton btAddAttention;

  @NonNull
  public final ImageView endHead;

  /**
   * Backed by the view whose id is headimg_rl, so searching the layout for the field name will not
   * find it.
   */
  @NonNull
  public final LinearLayout headImgRl;

  @NonNull
  public final ImageView ivGuard;

  /**
   * A CircleImageView from com.lang.common, unlike the plain ImageView fields around it.
   */
  @NonNull
  public final com.lang.common.view.widget.imageview.CircleImageView ivGuardHead;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llAuthGroup;

  @NonNull
  public final LinearLayout llCallGroup;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llUserGradeGroup;

  /**
   * Backed by the id nick_name.
   */
  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rlGuardGroup;

  @NonNull
  public final RelativeLayout rlHeaderGroup;

  @NonNull
  public final RelativeLayout rlRightHead;

  /**
   * The only rounded container among these fields; its type comes from com.lang.common.
   */
  @NonNull
  public final RoundRelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvCharmGrade;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView tvVoicePrice;

  @NonNull
  public final TextView tvWealthGrade;

  /**
   * Takes the views in the same alphabetical order as the fields, which differs from the slot
   * order the subclass uses. Many parameters share a type, such as the thirteen TextViews. Two of
   * them swapped would still compile but would bind the wrong view to a field.
   */
  protected LayoutNewOtherHeadViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.youth.banner.Banner banner, DrawableVerticalButton btAddAttention,
      ImageView endHead, LinearLayout headImgRl, ImageView ivGuard,
      com.lang.common.view.widget.imageview.CircleImageView ivGuardHead, ImageView ivOnline,
      ImageView ivRecord, ImageView ivStart, LinearLayout llAuthGroup, LinearLayout llCallGroup,
      LinearLayout llGradeBg, LinearLayout llRecord, LinearLayout llUserGradeGroup,
      TextView nickName, RelativeLayout rlGuardGroup, RelativeLayout rlHeaderGroup,
      RelativeLayout rlRightHead, RoundRelativeLayout rlStart, RelativeLayout rlVideo,
      RelativeLayout rlVoice, TextView tvAddress, TextView tvAuthenticateSelf,
      TextView tvCharmGrade, TextView tvGradeStr, TextView tvId, TextView tvLvGradeStr,
      TextView tvRealName, TextView tvRecordCount, TextView tvVideoPrice, TextView tvVoicePrice,
      TextView tvWealthGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btAddAttention = btAddAttention;
    this.endHead = endHead;
    this.headImgRl = headImgRl;
    this.ivGuard = ivGuard;
    this.ivGuardHead = ivGuardHead;
    this.ivOnline = ivOnline;
    this.ivRecord = ivRecord;
    this.ivStart = ivStart;
    this.llAuthGroup = llAuthGroup;
    this.llCallGroup = llCallGroup;
    this.llGradeBg = llGradeBg;
    this.llRecord = llRecord;
    this.llUserGradeGroup = llUserGradeGroup;
    this.nickName = nickName;
    this.rlGuardGroup = rlGuardGroup;
    this.rlHeaderGroup = rlHeaderGroup;
    this.rlRightHead = rlRightHead;
    this.rlStart = rlStart;
    this.rlVideo = rlVideo;
    this.rlVoice = rlVoice;
    this.tvAddress = tvAddress;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvCharmGrade = tvCharmGrade;
    this.tvGradeStr = tvGradeStr;
    this.tvId = tvId;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvRealName = tvRealName;
    this.tvRecordCount = tvRecordCount;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoicePrice = tvVoicePrice;
    this.tvWealthGrade = tvWealthGrade;
  }

  /**
   * Forwards with the default component. When attachToRoot is true the view joins root; when it is
   * false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewOtherHeadViewBinding>inflateInternal(inflater, R.layout.layout_new_other_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the new root detached and without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutNewOtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewOtherHeadViewBinding>inflateInternal(inflater, R.layout.layout_new_other_head_view, null, false, component);
  }

  /**
   * The view is expected to be the root of layout_new_other_head_view, since the result is cast to
   * this type.
   */
  public static LayoutNewOtherHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewOtherHeadViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNewOtherHeadViewBinding)bind(component, view, R.layout.layout_new_other_head_view);
  }
}

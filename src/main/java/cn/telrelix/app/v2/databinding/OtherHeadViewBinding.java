/*
 * Declares the binding for the other_head_view layout and exposes twenty-one public final views.
 * These include a Banner, an SVGAImageView, a RecyclerView, a CircleImageView, plain image and
 * group views, and TextViews, among them tvLabel1 to tvLabel9. The protected constructor only
 * stores what a subclass passes in, so that subclass's argument order decides which layout view
 * lands in which field. The inflate overloads build the tree from R.layout.other_head_view, and
 * the bind overloads wrap an existing tree. The short forms insert DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class OtherHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final com.lang.common.view.widget.imageview.CircleImageView ivAvatar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SVGAImageView from com.opensource.svgaplayer rather than a platform ImageView.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaImage;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSection1;

  @NonNull
  public final RelativeLayout rlSection2;

  /**
   * The nine label fields share the TextView type, so the compiler cannot catch two of them passed
   * in swapped order.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  /**
   * Parameter order matches the field declaration order, and each argument is stored unchanged.
   */
  protected OtherHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner, TextView tvTitle,
      com.lang.common.view.widget.imageview.CircleImageView ivAvatar, TextView tvSubtitle,
      ImageView ivImage, LinearLayout llContainer, LinearLayout llGroup, RecyclerView recyclerView,
      com.opensource.svgaplayer.SVGAImageView svgaImage, RelativeLayout rlHeader,
      RelativeLayout rlSection1, RelativeLayout rlSection2, TextView tvLabel1, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7,
      TextView tvLabel8, TextView tvLabel9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvTitle = tvTitle;
    this.ivAvatar = ivAvatar;
    this.tvSubtitle = tvSubtitle;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.llGroup = llGroup;
    this.recyclerView = recyclerView;
    this.svgaImage = svgaImage;
    this.rlHeader = rlHeader;
    this.rlSection1 = rlSection1;
    this.rlSection2 = rlSection2;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
  }

  @NonNull
  public static OtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the view is added to root;
    // when it is false, a non-null root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherHeadViewBinding>inflateInternal(inflater, R.layout.other_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtherHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtherHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached and without parent layout parameters.
    return ViewDataBinding.<OtherHeadViewBinding>inflateInternal(inflater, R.layout.other_head_view, null, false, component);
  }

  public static OtherHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of other_head_view, since the result of
    // ViewDataBinding.bind is cast to this type.
    return (OtherHeadViewBinding)bind(component, view, R.layout.other_head_view);
  }
}

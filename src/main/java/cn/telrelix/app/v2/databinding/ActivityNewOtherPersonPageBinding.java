/*
 * Declares typed access to the views of activity_new_other_person_page and the static entry points
 * that produce this binding. The views include an app bar with a collapsing toolbar, two images,
 * an indicator and pager, and an action group holding two DrawableVerticalButton views. Two
 * included layouts are exposed as their own bindings. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited bind, with DataBindingUtil's default component filled in when none is given. All
 * sixteen fields are final and are assigned only by the protected constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.DrawableVerticalButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityNewOtherPersonPageBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView avatarImage;

  public final ImageView coverImage;

  public final MagicIndicator magicIndicator;

  /**
   * Holds a RelativeLayout that the layout marks with an id; what it contains is defined by the
   * layout.
   */
  public final RelativeLayout topLayout;

  /**
   * ShadowLayout comes from the com.lihang library and holds the view stored in this field.
   */
  public final ShadowLayout followShadowLayout;

  public final LinearLayout actionGroup;

  public final Toolbar toolbar;

  public final TextView tvCallFree;

  public final TextView tvFollow;

  /**
   * followButton and messageButton share the type DrawableVerticalButton and are told apart only
   * by their constructor position.
   */
  public final DrawableVerticalButton followButton;

  public final DrawableVerticalButton messageButton;

  /**
   * Binding of an included layout, not a view; its inner views are reached through it.
   */
  public final LayoutNewOtherHeadViewBinding layoutOtherHeadBinding;

  public final ViewPager viewPager;

  /**
   * A second included layout with its own binding type, separate from layoutOtherHeadBinding.
   */
  public final ViewOtherHeadBinding otherHeadBinding;

  /**
   * Several parameters share a type (two ImageViews, two TextViews, two DrawableVerticalButtons,
   * two included bindings), so the compiler cannot catch swapped arguments; callers must keep the
   * declared order.
   */
  protected ActivityNewOtherPersonPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, ImageView avatarImage, ImageView coverImage,
      MagicIndicator magicIndicator, RelativeLayout topLayout, ShadowLayout followShadowLayout,
      LinearLayout actionGroup, Toolbar toolbar, TextView tvCallFree, TextView tvFollow,
      DrawableVerticalButton followButton, DrawableVerticalButton messageButton,
      LayoutNewOtherHeadViewBinding layoutOtherHeadBinding, ViewPager viewPager,
      ViewOtherHeadBinding otherHeadBinding) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.magicIndicator = magicIndicator;
    this.topLayout = topLayout;
    this.followShadowLayout = followShadowLayout;
    this.actionGroup = actionGroup;
    this.toolbar = toolbar;
    this.tvCallFree = tvCallFree;
    this.tvFollow = tvFollow;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.layoutOtherHeadBinding = layoutOtherHeadBinding;
    this.viewPager = viewPager;
    this.otherHeadBinding = otherHeadBinding;
  }

  @NonNull
  public static ActivityNewOtherPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOtherPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding mapped to this layout id; the cast is unchecked, so that
    // mapping must produce this type.
    return ViewDataBinding.<ActivityNewOtherPersonPageBinding>inflateInternal(inflater, R.layout.activity_new_other_person_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewOtherPersonPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form adds the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOtherPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityNewOtherPersonPageBinding>inflateInternal(inflater, R.layout.activity_new_other_person_page, null, false, component);
  }

  public static ActivityNewOtherPersonPageBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOtherPersonPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an
    // ActivityNewOtherPersonPageBinding.
    return (ActivityNewOtherPersonPageBinding)bind(component, view, R.layout.activity_new_other_person_page);
  }
}

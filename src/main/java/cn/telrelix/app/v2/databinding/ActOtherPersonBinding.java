/*
 * Holds the views of the act_other_person layout and offers static factories that inflate that
 * layout or attach to a view already inflated from it. Most fields are views from the app bar, the
 * toolbar and the paged area. Two fields, otherHead and viewOtherHead, are bindings of included
 * layouts rather than views. Every factory ends in inflateInternal or bind with
 * R.layout.act_other_person, and the component defaults to DataBindingUtil's when none is passed.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActOtherPersonBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawableVerticalButton btSendMessage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBackClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The root view is exposed as a public field here, so the subclass needs no separate private
   * field for slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * A binding for the other_head_view include; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final OtherHeadViewBinding otherHead;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A second include with its own binding type, kept apart from otherHead, so the two are
   * invalidated and observed separately.
   */
  @NonNull
  public final ViewOtherHeadBinding viewOtherHead;

  /**
   * The subclass passes views positionally in this order, with the two included bindings among the
   * plain views. Changing the parameter order requires matching changes in the subclass's argument
   * list. _localFieldCount sizes the observer slots.
   */
  protected ActOtherPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DrawableVerticalButton btSendMessage,
      CollapsingToolbarLayout collapsingToolbar, ImageView ivBackClose, ImageView ivMore,
      MagicIndicator magicIndicator, RelativeLayout rootLayout, Toolbar toolbar,
      TextView tvCenterTitle, OtherHeadViewBinding otherHead, ViewPager viewPager,
      ViewOtherHeadBinding viewOtherHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btSendMessage = btSendMessage;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBackClose = ivBackClose;
    this.ivMore = ivMore;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvCenterTitle = tvCenterTitle;
    this.otherHead = otherHead;
    this.viewPager = viewPager;
    this.viewOtherHead = viewOtherHead;
  }

  @NonNull
  public static ActOtherPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOtherPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // root view to a parent.
    return ViewDataBinding.<ActOtherPersonBinding>inflateInternal(inflater, R.layout.act_other_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActOtherPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding with no parent, so the root view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOtherPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, the same as the two-argument public form.
    return ViewDataBinding.<ActOtherPersonBinding>inflateInternal(inflater, R.layout.act_other_person, null, false, component);
  }

  public static ActOtherPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOtherPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from act_other_person; the cast assumes the binding made
    // for that id is this type.
    return (ActOtherPersonBinding)bind(component, view, R.layout.act_other_person);
  }
}

/*
 * Collects the parts of the fragment_user layout into 20 final fields: the app bar, the sector
 * menu button, the tab indicator with its view pager, the announcement and coin views and the
 * rest. It provides the same inflate and bind factories as the other layout bindings. One field,
 * coolTitle, is itself a binding for an included layout, so its views are reached through it
 * rather than directly. Factories without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads, which give R.layout.fragment_user to the
 * ViewDataBinding helpers.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.sectormenu.SectorMenuButton;

import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SectorMenuButton sectorMenuButton;

  /**
   * Binding of the included cool_title layout, not a view; its own fields give the title's views,
   * and its pending updates run together with this binding's.
   */
  @NonNull
  public final CoolTitleBinding coolTitle;

  @NonNull
  public final ImageView iconProfitImage;

  @NonNull
  public final ImageView announcementImage;

  @NonNull
  public final ImageView announcementDismissImage;

  @NonNull
  public final FrameLayout homeCallLayout;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final ImageView userNewBagImage;

  @NonNull
  public final LinearLayout coinGroupLayout;

  @NonNull
  public final FrameLayout oneMatchLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout announcementGroupLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView coinText;

  /**
   * A plain View with no more specific type; FragmentUserBindingImpl fills it from slot 3, found
   * by R.id.view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order fixes which located view lands in which field, so a subclass must pass
   * views in exactly this sequence. Swapping two of the same type, such as two ImageViews, would
   * compile but bind the wrong view.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, SectorMenuButton sectorMenuButton, CoolTitleBinding coolTitle,
      ImageView iconProfitImage, ImageView announcementImage, ImageView announcementDismissImage,
      FrameLayout homeCallLayout, ImageView rankImage, ImageView userNewBagImage,
      LinearLayout coinGroupLayout, FrameLayout oneMatchLayout, LinearLayout topLayout,
      MagicIndicator magicIndicator, MarqueeView marqueeView, RelativeLayout announcementGroupLayout,
      RelativeLayout tabLayout, RelativeLayout rootLayout, TextView coinText, View view,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.sectorMenuButton = sectorMenuButton;
    this.coolTitle = coolTitle;
    this.iconProfitImage = iconProfitImage;
    this.announcementImage = announcementImage;
    this.announcementDismissImage = announcementDismissImage;
    this.homeCallLayout = homeCallLayout;
    this.rankImage = rankImage;
    this.userNewBagImage = userNewBagImage;
    this.coinGroupLayout = coinGroupLayout;
    this.oneMatchLayout = oneMatchLayout;
    this.topLayout = topLayout;
    this.magicIndicator = magicIndicator;
    this.marqueeView = marqueeView;
    this.announcementGroupLayout = announcementGroupLayout;
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.coinText = coinText;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root, while the returned binding still wraps
    // only fragment_user's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.fragment_user; a null component is
    // allowed.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_user rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}

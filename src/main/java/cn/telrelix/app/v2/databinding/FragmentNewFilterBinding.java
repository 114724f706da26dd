/*
 * Gives typed access to the views of the fragment_new_filter layout: two check boxes, three
 * images, two linear layouts, three shadow layouts, nine text views and two RoundTextView views. A
 * subclass finds the views and hands them to the protected constructor, which stores each one in a
 * public final field, so callers reach a view through the binding instead of searching the tree.
 * The static inflate overloads build a new tree from the layout resource, while bind wraps a tree
 * that is already inflated. Overloads without a component forward the default component from
 * DataBindingUtil.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.lihang.ShadowLayout;

public abstract class FragmentNewFilterBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once by the constructor and is final, so a binding keeps the same
   * view objects for its whole life.
   */
  @NonNull
  public final CheckBox oneSearchCheckBox;

  @NonNull
  public final CheckBox twoSearchCheckBox;

  @NonNull
  public final ImageView manImage;

  @NonNull
  public final ImageView sexAllImage;

  @NonNull
  public final ImageView womanImage;

  @NonNull
  public final LinearLayout manGroup;

  @NonNull
  public final LinearLayout womanGroup;

  @NonNull
  public final ShadowLayout manLayout;

  @NonNull
  public final ShadowLayout sexAllLayout;

  @NonNull
  public final ShadowLayout womanLayout;

  @NonNull
  public final TextView manText;

  @NonNull
  public final TextView oldText;

  @NonNull
  public final TextView oldCenterText;

  /**
   * oldEndText and oldStartText are typed RoundTextView, not TextView, so the casts that fill them
   * need those views to be RoundTextView in the layout.
   */
  @NonNull
  public final RoundTextView oldEndText;

  @NonNull
  public final RoundTextView oldStartText;

  @NonNull
  public final TextView oneSearchText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView sexAllText;

  @NonNull
  public final TextView twoSearchText;

  @NonNull
  public final TextView womanText;

  /**
   * Subclasses pass the views by position, so parameter order is the contract: swapping two
   * parameters of the same type would still compile but would attach fields to the wrong views.
   */
  protected FragmentNewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox oneSearchCheckBox, CheckBox twoSearchCheckBox, ImageView manImage,
      ImageView sexAllImage, ImageView womanImage, LinearLayout manGroup, LinearLayout womanGroup,
      ShadowLayout manLayout, ShadowLayout sexAllLayout, ShadowLayout womanLayout,
      TextView manText, TextView oldText, TextView oldCenterText, RoundTextView oldEndText,
      RoundTextView oldStartText, TextView oneSearchText, TextView searchText, TextView sexText,
      TextView sexAllText, TextView twoSearchText, TextView womanText) {
    // The base class gets the component, the root and the count of observed local fields before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.oneSearchCheckBox = oneSearchCheckBox;
    this.twoSearchCheckBox = twoSearchCheckBox;
    this.manImage = manImage;
    this.sexAllImage = sexAllImage;
    this.womanImage = womanImage;
    this.manGroup = manGroup;
    this.womanGroup = womanGroup;
    this.manLayout = manLayout;
    this.sexAllLayout = sexAllLayout;
    this.womanLayout = womanLayout;
    this.manText = manText;
    this.oldText = oldText;
    this.oldCenterText = oldCenterText;
    this.oldEndText = oldEndText;
    this.oldStartText = oldStartText;
    this.oneSearchText = oneSearchText;
    this.searchText = searchText;
    this.sexText = sexText;
    this.sexAllText = sexAllText;
    this.twoSearchText = twoSearchText;
    this.womanText = womanText;
  }

  /**
   * A non-null parent gives the inflater layout params for the root; attachToRoot then decides
   * whether the new tree is also added to that parent.
   */
  @NonNull
  public static FragmentNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_filter and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentNewFilterBinding>inflateInternal(inflater, R.layout.fragment_new_filter, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated detached and its layout_ attributes get no parent
   * to turn them into layout params.
   */
  @NonNull
  public static FragmentNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFilterBinding>inflateInternal(inflater, R.layout.fragment_new_filter, null, false, component);
  }

  /**
   * Use this on a tree already inflated from fragment_new_filter, for example a fragment root
   * view.
   */
  public static FragmentNewFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by the layout id passed here, and the cast expects that
    // binding type.
    return (FragmentNewFilterBinding)bind(component, view, R.layout.fragment_new_filter);
  }
}

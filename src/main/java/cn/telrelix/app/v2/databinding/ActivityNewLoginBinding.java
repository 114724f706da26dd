/*
 * Declares typed view fields for the activity_new_login layout together with its static entry
 * points. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each
 * bind overload ends in the inherited bind. The forms without a component argument fill in
 * DataBindingUtil's default component. A subclass supplies the views through the protected
 * constructor, so the fields are fixed at construction and never reassigned.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  /**
   * Each final field holds the view the subclass cast from its mapped slot, and is only assigned
   * in the constructor.
   */
  public final Button lastTimeLoginButton;

  public final ImageView lastTimeLoginImage;

  public final ImageView logoImage;

  public final LinearLayout lastGroup;

  /**
   * Holds the CheckBox whose id is login_in_hiti_tv.
   */
  public final CheckBox loginInHitiCheck;

  public final TextView locationPhoneLogin;

  public final TextView otherLoginLeft;

  public final TextView otherLoginRight;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ActivityNewLoginBindingImpl passes 0.
   */
  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button lastTimeLoginButton, ImageView lastTimeLoginImage, ImageView logoImage,
      LinearLayout lastGroup, CheckBox loginInHitiCheck, TextView locationPhoneLogin,
      TextView otherLoginLeft, TextView otherLoginRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastTimeLoginButton = lastTimeLoginButton;
    this.lastTimeLoginImage = lastTimeLoginImage;
    this.logoImage = logoImage;
    this.lastGroup = lastGroup;
    this.loginInHitiCheck = loginInHitiCheck;
    this.locationPhoneLogin = locationPhoneLogin;
    this.otherLoginLeft = otherLoginLeft;
    this.otherLoginRight = otherLoginRight;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to this layout id; the
    // cast is unchecked, so the layout must map to this type.
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it is expected to be the root of activity_new_login.
   */
  public static ActivityNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ActivityNewLoginBinding.
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}

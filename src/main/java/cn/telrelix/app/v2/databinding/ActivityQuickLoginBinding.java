/*
 * Exposes the quick-login layout's views as typed final fields and provides static ways to get a
 * binding for it. The fields include a login button, a checkbox, two login icons, a register text,
 * and a nested binding for the included register-info layout. Overloads without a component
 * forward DataBindingUtil's default component. The component-taking overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_quick_login. The protected
 * constructor stores the views that a subclass supplies.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button quickLoginButton;

  /**
   * Filled by the subclass from slot 6, the view with id login_in_hiti_tv, which is typed as a
   * CheckBox.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView phoneLoginIcon;

  @NonNull
  public final ImageView weChatLoginIcon;

  /**
   * Nested binding for the included includ_register_info layout rather than a plain view; the
   * subclass keeps it in step.
   */
  @NonNull
  public final IncludRegisterInfoBinding registerInfo;

  @NonNull
  public final TextView userRegisterText;

  protected ActivityQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button quickLoginButton, CheckBox checkBox, ImageView phoneLoginIcon,
      ImageView weChatLoginIcon, IncludRegisterInfoBinding registerInfo,
      TextView userRegisterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickLoginButton = quickLoginButton;
    this.checkBox = checkBox;
    this.phoneLoginIcon = phoneLoginIcon;
    this.weChatLoginIcon = weChatLoginIcon;
    this.registerInfo = registerInfo;
    this.userRegisterText = userRegisterText;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, null, false, component);
  }

  public static ActivityQuickLoginBinding bind(@NonNull View view) {
    // The view must already be from activity_quick_login; the result of the component-taking bind
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuickLoginBinding)bind(component, view, R.layout.activity_quick_login);
  }
}

/*
 * Declares the view handles of the phone and password login layout and the static entry points
 * that inflate it or bind to an existing root. Inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the ones that take it. Those pass
 * activity_phone_password to ViewDataBinding and cast the result to this type. The login button,
 * two clearable text fields, checkbox and forgot-password text are fixed at construction, together
 * with an included header binding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.ClearEditText;

public abstract class ActivityPhonePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  /**
   * Binding of an included header layout rather than a view.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPhoneNum;

  @NonNull
  public final CheckBox loginInHitiTv;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Stores the handles as given; etPassword and etPhoneNum share a type, so swapped arguments
   * would compile unnoticed.
   */
  protected ActivityPhonePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin,
      CommonHeadWhiteBgBinding commonHead,
      ClearEditText etPassword,
      ClearEditText etPhoneNum,
      CheckBox loginInHitiTv,
      TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.commonHead = commonHead;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.loginInHitiTv = loginInHitiTv;
    this.tvForgetPassword = tvForgetPassword;
  }

  @NonNull
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<ActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.activity_phone_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all.
    return ViewDataBinding.<ActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.activity_phone_password, null, false, component);
  }

  public static ActivityPhonePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_phone_password for this cast to hold.
    return (ActivityPhonePasswordBinding)bind(component, view, R.layout.activity_phone_password);
  }
}

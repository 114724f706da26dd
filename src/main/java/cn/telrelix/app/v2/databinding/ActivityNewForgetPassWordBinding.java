/*
 * Declares the view handles of the forgot-password layout and the static entry points that inflate
 * it or attach to an already inflated copy. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward to the overload that takes one. Those
 * call the ViewDataBinding helpers with this layout's resource id and return the binding as this
 * type. A subclass supplies the concrete views through the protected constructor, and the fields
 * stay fixed after that.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;
import com.lang.common.view.widget.roundtextview.CustomTimeDeadTextView2;

public abstract class ActivityNewForgetPassWordBinding extends ViewDataBinding {
  @NonNull
  public final Button btSuccess;

  /**
   * Holds the binding of an included header layout rather than a view; the header's own views are
   * reached through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding headBinding;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llPhoneCodeGroup;

  /**
   * Countdown-capable text view from a shared widget library, used for the get-verification-code
   * control.
   */
  @NonNull
  public final CustomTimeDeadTextView2 tvGetVerify;

  /**
   * Only stores the handles; _localFieldCount passes straight to the base class, which uses it to
   * size its table of observed fields.
   */
  protected ActivityNewForgetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSuccess,
      CommonHeadWhiteBgBinding headBinding,
      EditText etNewPassword,
      EditText etPhoneNum,
      EditText etVerificationCode,
      LinearLayout llPhoneCodeGroup,
      CustomTimeDeadTextView2 tvGetVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSuccess = btSuccess;
    this.headBinding = headBinding;
    this.etNewPassword = etNewPassword;
    this.etPhoneNum = etPhoneNum;
    this.etVerificationCode = etVerificationCode;
    this.llPhoneCodeGroup = llPhoneCodeGroup;
    this.tvGetVerify = tvGetVerify;
  }

  @NonNull
  public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_forget_pass_word under root; with attachToRoot false, root is only
    // used for layout params.
    return ViewDataBinding.<ActivityNewForgetPassWordBinding>inflateInternal(inflater, R.layout.activity_new_forget_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityNewForgetPassWordBinding>inflateInternal(inflater, R.layout.activity_new_forget_pass_word, null, false, component);
  }

  public static ActivityNewForgetPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewForgetPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_new_forget_pass_word; the binding found for
    // it is cast to this type.
    return (ActivityNewForgetPassWordBinding)bind(component, view, R.layout.activity_new_forget_pass_word);
  }
}

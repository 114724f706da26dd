/*
 * Declares the view handles of the registration layout and the static entry points that create a
 * binding for it. A caller either inflates the layout, where overloads without a component use
 * DataBindingUtil's default component, or binds an existing root view of that layout. Both paths
 * hand the layout id to ViewDataBinding and cast the result to this type. The checkbox, three text
 * fields, promotion-code input, countdown text and sign text are fixed at construction, next to
 * the binding of an included header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;
import com.lang.common.view.widget.roundtextview.CustomTimeDeadTextView;

public abstract class ActivityNewRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A custom input view from this app rather than a plain EditText.
   */
  @NonNull
  public final CustomInfoEditTextView promotionCodeInput;

  /**
   * Binding of the included header layout, not a view; its views are reached through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleLayout;

  @NonNull
  public final CustomTimeDeadTextView tvGetVerify;

  @NonNull
  public final TextView tvSign;

  /**
   * Stores the eight handles in parameter order. Three of them share the EditText type, so a
   * subclass that swaps arguments still compiles but points fields at the wrong views.
   */
  protected ActivityNewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement,
      EditText etPassword,
      EditText etPhone,
      EditText etVerifyCode,
      CustomInfoEditTextView promotionCodeInput,
      CommonHeadWhiteBgBinding titleLayout,
      CustomTimeDeadTextView tvGetVerify,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.promotionCodeInput = promotionCodeInput;
    this.titleLayout = titleLayout;
    this.tvGetVerify = tvGetVerify;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, null, false, component);
  }

  public static ActivityNewRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_new_register for the cast to this type to hold.
    return (ActivityNewRegisterBinding)bind(component, view, R.layout.activity_new_register);
  }
}

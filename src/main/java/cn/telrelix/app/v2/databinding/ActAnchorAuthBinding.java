/*
 * Typed references to the views of the act_anchor_auth layout, built through static inflate and
 * bind factories. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes
 * R.layout.act_anchor_auth to ViewDataBinding; the subclass ActAnchorAuthBindingImpl fills the
 * fields through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class ActAnchorAuthBinding extends ViewDataBinding {
  /**
   * Binding of the included common_head_white_bg layout, not a plain View; the subclass forwards
   * invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  /**
   * Filled from view id et_name; the tvName label beside it comes from tv_name.
   */
  @NonNull
  public final EditText nameEdit;

  /**
   * Filled from id et_number; numberLabel is the tv_number text.
   */
  @NonNull
  public final EditText numberEdit;

  /**
   * Filled from id tv_authenticate, typed as the library RoundTextView.
   */
  @NonNull
  public final RoundTextView authenticateButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView numberLabel;

  /**
   * Protected, so only subclasses build it; _localFieldCount is how many observable fields the
   * base tracks, 1 in the subclass, namely commonHead.
   */
  protected ActAnchorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, EditText nameEdit, EditText numberEdit,
      RoundTextView authenticateButton, TextView tvName, TextView numberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.nameEdit = nameEdit;
    this.numberEdit = numberEdit;
    this.authenticateButton = authenticateButton;
    this.tvName = tvName;
    this.numberLabel = numberLabel;
  }

  @NonNull
  public static ActAnchorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>inflate(LayoutInflater, ViewGroup, boolean)</code> version instead.
   */
  @Deprecated
  @NonNull
  public static ActAnchorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAnchorAuthBinding>inflateInternal(inflater, R.layout.act_anchor_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnchorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>inflate(LayoutInflater)</code> version instead.
   */
  @Deprecated
  @NonNull
  public static ActAnchorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back unattached to any
    // parent.
    return ViewDataBinding.<ActAnchorAuthBinding>inflateInternal(inflater, R.layout.act_anchor_auth, null, false, component);
  }

  @NonNull
  public static ActAnchorAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>bind(View)</code> version instead.
   */
  @Deprecated
  @NonNull
  public static ActAnchorAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ActAnchorAuthBinding)bind(component, view, R.layout.act_anchor_auth);
  }
}

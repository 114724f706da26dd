/*
 * Holds a typed reference to the countdown dialog's text view and creates the binding in one of
 * two ways: by inflating the dialog_time_countdown layout, or by wrapping a root view that is
 * already inflated. Each public factory ends in ViewDataBinding.inflateInternal or bind, with that
 * layout id fixed. The overloads without a component argument fill in DataBindingUtil's default
 * component. The concrete subclass locates the view and hands it to the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;

public abstract class DialogTimeCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Takes the text view that the subclass has already found; the field is final, so it stays fixed
   * for the binding's whole life.
   */
  protected DialogTimeCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeCountdownBinding>inflateInternal(inflater, R.layout.dialog_time_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DialogTimeCountdownBinding>inflateInternal(inflater, R.layout.dialog_time_countdown, null, false, component);
  }

  public static DialogTimeCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimeCountdownBinding)bind(component, view, R.layout.dialog_time_countdown);
  }
}

/*
 * Holds the views of a dialog layout: a close image, a type image, a RelativeLayout around a
 * WaveView, a RoundTextView and a hint text. Each factory resolves to inflateInternal for a fresh
 * tree or to bind for an existing one, always with this class's layout id. The short overloads
 * supply DataBindingUtil's default component. DialogMatchingDialogBindingImpl finds the views and
 * hands them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.WaveView;

import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogMatchingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout relativeLayoutWave;

  @NonNull
  public final RoundTextView roundTextViewBackground;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final WaveView waveView;

  /**
   * DialogMatchingDialogBindingImpl passes its slots in this exact order. ivClose and ivType share
   * a type, so swapping them here alone would still compile but cross the two fields.
   */
  protected DialogMatchingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivType, RelativeLayout relativeLayoutWave,
      RoundTextView roundTextViewBackground, TextView tvHint, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.relativeLayoutWave = relativeLayoutWave;
    this.roundTextViewBackground = roundTextViewBackground;
    this.tvHint = tvHint;
    this.waveView = waveView;
  }

  @NonNull
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null, and then there is no parent to attach the view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchingDialogBinding>inflateInternal(inflater, R.layout.dialog_matching_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does the same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<DialogMatchingDialogBinding>inflateInternal(inflater, R.layout.dialog_matching_dialog, null, false, component);
  }

  public static DialogMatchingDialogBinding bindView(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchingDialogBinding inflate(@NonNull View view, @Nullable Object component) {
    return (DialogMatchingDialogBinding)bind(component, view, R.layout.dialog_matching_dialog);
  }
}

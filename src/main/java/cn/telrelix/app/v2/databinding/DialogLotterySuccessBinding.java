/*
 * Holds the views of a dialog layout: a button, a FrameLayout, two images, and a title and a
 * content text. The non-deprecated factories add DataBindingUtil's default component and delegate
 * to the deprecated forms. Those either inflate the layout id through inflateInternal or attach to
 * an existing view through bind. The protected constructor receives the views already found in the
 * tree and keeps them in final fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogLotterySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected DialogLotterySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, FrameLayout frameLayout, ImageView ivImage,
      ImageView ivSecond, TextView tvContent, TextView tvTitle) {
    // The parent set-up runs before any field is written. The fields are final, so this is the
    // only place they get their views.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frameLayout = frameLayout;
    this.ivImage = ivImage;
    this.ivSecond = ivSecond;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout id decides which binding is built.
    return ViewDataBinding.<DialogLotterySuccessBinding>inflateInternal(inflater, R.layout.dialog_lottery_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLotterySuccessBinding>inflateInternal(inflater, R.layout.dialog_lottery_success, null, false, component);
  }

  public static DialogLotterySuccessBinding bindView(@NonNull View view) {
    // Binds rather than inflates. The view is expected to be the root of a tree built from this
    // layout, since the layout id tells the mapper how to read it.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotterySuccessBinding inflate(@NonNull View view, @Nullable Object component) {
    return (DialogLotterySuccessBinding)bind(component, view, R.layout.dialog_lottery_success);
  }
}

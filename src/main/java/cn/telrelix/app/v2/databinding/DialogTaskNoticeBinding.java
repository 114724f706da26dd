/*
 * Abstract data binding for dialog_task_notice, holding a commit TextView, a dismiss ImageView,
 * and content and title TextViews from that layout. The inflate overloads create the view tree
 * from that layout resource, and the bind overloads wrap a tree already inflated from it; each
 * returns the concrete binding. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;

public abstract class DialogTaskNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is commit text, dismiss image, content text, then title text. This differs
   * from the views' slot order, so a subclass must reorder its mapped views.
   */
  protected DialogTaskNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit,
      ImageView ivDismiss,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivDismiss = ivDismiss;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTaskNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters and the
    // inflated view stays unattached.
    return ViewDataBinding.<DialogTaskNoticeBinding>inflateInternal(inflater, R.layout.dialog_task_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<DialogTaskNoticeBinding>inflateInternal(inflater, R.layout.dialog_task_notice, null, false, component);
  }

  public static DialogTaskNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of dialog_task_notice can be cast to this binding here.
    return (DialogTaskNoticeBinding)bind(component, view, R.layout.dialog_task_notice);
  }
}

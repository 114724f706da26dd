/*
 * Maps the dialog_one_key_like layout to six typed views: a close image, a RecyclerView, a
 * RoundRelativeLayout title bar, a RoundTextView like control, and centre-title and next-page text
 * views. inflate creates the tree from R.layout.dialog_one_key_like, and bindView attaches to one
 * already built. Overloads without a component fill in DataBindingUtil's default component. The
 * constructor stores the views that DialogOneKeyLikeBindingImpl finds by id.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogOneKeyLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout rrlTitle;

  @NonNull
  public final RoundTextView rtvLike;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvNextPage;

  /**
   * Arguments are stored in the order given. The subclass passes bindings[2], [5], [1], [6], [3]
   * and [4] to match the fields.
   */
  protected DialogOneKeyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, RoundRelativeLayout rrlTitle,
      RoundTextView rtvLike, TextView tvCenterTitle, TextView tvNextPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rrlTitle = rrlTitle;
    this.rtvLike = rtvLike;
    this.tvCenterTitle = tvCenterTitle;
    this.tvNextPage = tvNextPage;
  }

  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated overload build the same
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged. A null root with false returns a detached
    // tree.
    return ViewDataBinding.<DialogOneKeyLikeBinding>inflateInternal(inflater, R.layout.dialog_one_key_like, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogOneKeyLikeBinding>inflateInternal(inflater, R.layout.dialog_one_key_like, null, false, component);
  }

  public static DialogOneKeyLikeBinding bindView(@NonNull View view) {
    // Same as the two-argument bindView, with the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneKeyLikeBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind creates the binding for R.layout.dialog_one_key_like, and the cast narrows it. view
    // must be the root of that layout.
    return (DialogOneKeyLikeBinding)bind(component, view, R.layout.dialog_one_key_like);
  }
}

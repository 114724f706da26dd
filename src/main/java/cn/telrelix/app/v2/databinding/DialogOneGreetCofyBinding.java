/*
 * Exposes the views of dialog_one_greet_cofy: a close image, a top image, a RecyclerView, a
 * RoundRelativeLayout at the bottom and a RoundTextView greet control. Instances come only from
 * the static factories. inflate creates the tree from R.layout.dialog_one_greet_cofy, and bindView
 * wraps an existing one. Each overload that takes no component passes DataBindingUtil's default
 * component to the overload that does. DialogOneGreetCofyBindingImpl locates the views and hands
 * them to the constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogOneGreetCofyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout rlBottom;

  @NonNull
  public final RoundTextView tvGreet;

  /**
   * Parameter order fixes which mapped view becomes which field; the Impl class relies on it when
   * casting bindings[4], [5], [2], [1] and [3].
   */
  protected DialogOneGreetCofyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivTop, RecyclerView recyclerView, RoundRelativeLayout rlBottom,
      RoundTextView tvGreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.tvGreet = tvGreet;
  }

  @NonNull
  public static DialogOneGreetCofyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps this path identical to the deprecated overload apart from that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneGreetCofyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneGreetCofyBinding>inflateInternal(inflater, R.layout.dialog_one_greet_cofy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneGreetCofyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneGreetCofyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied and the root
    // stays detached.
    return ViewDataBinding.<DialogOneGreetCofyBinding>inflateInternal(inflater, R.layout.dialog_one_greet_cofy, null, false, component);
  }

  public static DialogOneGreetCofyBinding bindView(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneGreetCofyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding that bind creates for R.layout.dialog_one_greet_cofy; view
    // should be the root inflated from that layout.
    return (DialogOneGreetCofyBinding)bind(component, view, R.layout.dialog_one_greet_cofy);
  }
}

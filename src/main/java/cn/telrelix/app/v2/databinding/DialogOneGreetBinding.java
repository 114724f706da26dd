/*
 * Holds the views of the dialog_one_greet layout: two side images, a RecyclerView and a
 * RoundTextView used as the greet button. Callers obtain it through inflate, which creates the
 * tree, or through bindView, which attaches to an existing one. The overloads without a component
 * argument fill in DataBindingUtil's default component. The views themselves are found by
 * DialogOneGreetBindingImpl and passed up through the constructor.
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

import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogOneGreetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvGreet;

  /**
   * The subclass passes the views cast from its mapped bindings array in this parameter order, so
   * the fields must match the order of the arguments.
   */
  protected DialogOneGreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, RecyclerView recyclerView, RoundTextView tvGreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.tvGreet = tvGreet;
  }

  @NonNull
  public static DialogOneGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation. With attachToRoot true,
    // the new tree is added to root.
    return ViewDataBinding.<DialogOneGreetBinding>inflateInternal(inflater, R.layout.dialog_one_greet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated dialog view detached, ready to be handed
    // to a dialog or container.
    return ViewDataBinding.<DialogOneGreetBinding>inflateInternal(inflater, R.layout.dialog_one_greet, null, false, component);
  }

  public static DialogOneGreetBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneGreetBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.dialog_one_greet and casts it. view has to come from that
    // layout.
    return (DialogOneGreetBinding)bind(component, view, R.layout.dialog_one_greet);
  }
}

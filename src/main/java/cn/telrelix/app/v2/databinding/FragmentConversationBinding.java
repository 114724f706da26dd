/*
 * Exposes eleven views of the fragment_conversation layout as final fields, among them a
 * RecyclerView, a VerticalScrollTextView, several text and image views, and three container
 * layouts. inflate builds the view tree from the layout, and bind wraps a root that already
 * exists; each passes the fixed layout id to ViewDataBinding. Overloads without a component
 * argument supply DataBindingUtil's default component. The generated subclass finds the views and
 * hands them to the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.VerticalScrollTextView;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOpenClock;

  @NonNull
  public final TextView btnCommitPer;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final TextView deleteMessageCancle;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final VerticalScrollTextView tipsTextView;

  /**
   * Parameter order is alphabetical by field name, not layout order: btOpenClock comes before
   * btnCommitPer because uppercase letters sort before lowercase. Several parameters share a type,
   * so a subclass that misorders them still compiles.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOpenClock,
      TextView btnCommitPer,
      LinearLayout deleteLayout,
      TextView deleteMessage,
      TextView deleteMessageCancle,
      ImageView ivDismiss,
      RelativeLayout notificationLayout,
      RecyclerView recyclerView,
      ImageView searchButton,
      LinearLayout tipsLayout,
      VerticalScrollTextView tipsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenClock = btOpenClock;
    this.btnCommitPer = btnCommitPer;
    this.deleteLayout = deleteLayout;
    this.deleteMessage = deleteMessage;
    this.deleteMessageCancle = deleteMessageCancle;
    this.ivDismiss = ivDismiss;
    this.notificationLayout = notificationLayout;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.tipsLayout = tipsLayout;
    this.tipsTextView = tipsTextView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  /**
   * The view should be the root of a fragment_conversation layout for the library to produce this
   * binding.
   */
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}

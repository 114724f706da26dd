/*
 * Wraps the title image, the list and one text view of the fragment_video_chat layout. It offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component look up DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.fragment_video_chat to the ViewDataBinding helpers.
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

public abstract class FragmentVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topTitleImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView huanText;

  /**
   * Called only by subclasses with the views they found; FragmentVideoChatBindingImpl passes a
   * local field count of 0.
   */
  protected FragmentVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topTitleImage, RecyclerView recyclerView, TextView huanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleImage = topTitleImage;
    this.recyclerView = recyclerView;
    this.huanText = huanText;
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root, but the binding still covers only this
    // layout's views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoChatBinding>inflateInternal(inflater, R.layout.fragment_video_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoChatBinding>inflateInternal(inflater, R.layout.fragment_video_chat, null, false, component);
  }

  public static FragmentVideoChatBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from fragment_video_chat; the layout id sent on decides how
    // its views map to the fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoChatBinding)bind(component, view, R.layout.fragment_video_chat);
  }
}

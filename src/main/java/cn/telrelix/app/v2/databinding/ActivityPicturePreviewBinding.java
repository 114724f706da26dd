/*
 * Exposes the picture-preview layout's views as typed final fields and offers static ways to get a
 * binding for that layout. Each inflate overload without a component delegates to the matching one
 * that takes DataBindingUtil's default component. That overload hands
 * R.layout.activity_picture_preview to ViewDataBinding.inflateInternal. The two bind methods
 * follow the same pattern through ViewDataBinding.bind. A subclass supplies the concrete views
 * through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.DrawableVerticalButton;

import com.luck.picture.lib.widget.PreviewViewPager;

public abstract class ActivityPicturePreviewBinding extends ViewDataBinding {
  /**
   * Set from slot 5 of the subclass's bindings array, the view with id bt_like.
   */
  @NonNull
  public final DrawableVerticalButton drawableButton;

  /**
   * A nested binding for the included header layout, not a plain view; the subclass keeps it in
   * step with this binding.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  /**
   * View pager class from the picture selection library, kept as a typed field so callers can set
   * its adapter directly.
   */
  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks. The fields are
   * stored exactly as passed, so their non-null status depends on the subclass.
   */
  protected ActivityPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableVerticalButton drawableButton, CommonHeadWhiteBgBinding commonHead,
      PreviewViewPager previewPager, RelativeLayout rlGroup, TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawableButton = drawableButton;
    this.commonHead = commonHead;
    this.previewPager = previewPager;
    this.rlGroup = rlGroup;
    this.tvSelectNum = tvSelectNum;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicturePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicturePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_preview, null, false, component);
  }

  public static ActivityPicturePreviewBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_picture_preview; the result of the
    // component-taking bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPicturePreviewBinding)bind(component, view, R.layout.activity_picture_preview);
  }
}

/*
 * Gives typed access to the activity_see_person_album layout. It holds the included
 * common_head_white_bg header as its own binding, a photo list inside a refresh container, and two
 * pay-album labels. Instances come from inflate, which inflates the layout, or from bind, which
 * wraps an existing view. Both hand the layout id to the data binding base class, which builds the
 * concrete subclass and fills these fields. Overloads without a component use DataBindingUtil's
 * default one.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySeePersonAlbumBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. The Impl forwards invalidation, the lifecycle owner and
   * pending-binding checks to it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  /**
   * Filled from the view with id photo_list, so the field name differs from the layout id.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Filled from the view with id smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPayAlbum;

  @NonNull
  public final TextView tvPayAlbumDescription;

  protected ActivitySeePersonAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadWhiteBgBinding commonHeadBinding, RecyclerView rvPhotos,
      SmartRefreshLayout refreshLayout, TextView tvPayAlbum, TextView tvPayAlbumDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadBinding = commonHeadBinding;
    this.rvPhotos = rvPhotos;
    this.refreshLayout = refreshLayout;
    this.tvPayAlbum = tvPayAlbum;
    this.tvPayAlbumDescription = tvPayAlbumDescription;
  }

  @NonNull
  public static ActivitySeePersonAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeePersonAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeePersonAlbumBinding>inflateInternal(inflater, R.layout.activity_see_person_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeePersonAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeePersonAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root comes back detached.
    return ViewDataBinding.<ActivitySeePersonAlbumBinding>inflateInternal(inflater, R.layout.activity_see_person_album, null, false, component);
  }

  public static ActivitySeePersonAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeePersonAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeePersonAlbumBinding)bind(component, view, R.layout.activity_see_person_album);
  }
}

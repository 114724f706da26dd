/*
 * Gives typed access to the activity_seed_vedio layout: a text input, a cover image and the
 * included common_head_white_bg header, which is held as its own binding. Instances come from
 * inflate, which inflates the layout, or from bind, which wraps an existing view. Both hand the
 * layout id to the data binding base class, which builds the concrete subclass and passes in these
 * fields. Overloads without a component use DataBindingUtil's default one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivitySeedVedioBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVideoContent;

  /**
   * A nested binding rather than a view, so header views are reached through its own fields.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final ImageView ivVideoCover;

  protected ActivitySeedVedioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVideoContent, CommonHeadWhiteBgBinding commonHeadBinding,
      ImageView ivVideoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVideoContent = etVideoContent;
    this.commonHeadBinding = commonHeadBinding;
    this.ivVideoCover = ivVideoCover;
  }

  @NonNull
  public static ActivitySeedVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeedVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeedVedioBinding>inflateInternal(inflater, R.layout.activity_seed_vedio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeedVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeedVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root comes back detached.
    return ViewDataBinding.<ActivitySeedVedioBinding>inflateInternal(inflater, R.layout.activity_seed_vedio, null, false, component);
  }

  public static ActivitySeedVedioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeedVedioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for a view inflated from activity_seed_vedio.
    return (ActivitySeedVedioBinding)bind(component, view, R.layout.activity_seed_vedio);
  }
}

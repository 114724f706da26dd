/*
 * Typed access to the views of activity_bind_third_party: an EditText, a TextView and the binding
 * of an included header. Static inflate methods create the tree from
 * R.layout.activity_bind_third_party. They accept an optional parent with an attach flag and
 * either an explicit or the default binding component. Static bind methods wrap an already
 * inflated tree. The protected constructor assigns each view once, after a subclass has found
 * them.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.R;

public abstract class ActivityBindThirdPartyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * Header included from another layout, exposed through its own binding.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvCount;

  protected ActivityBindThirdPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      CommonHeadWhiteBgBinding titleBar,
      TextView tvCount) {
    // The count passed up is how many local observables the concrete class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityBindThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityBindThirdPartyBinding>inflateInternal(inflater, R.layout.activity_bind_third_party, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityBindThirdPartyBinding>inflateInternal(inflater, R.layout.activity_bind_third_party, null, false, component);
  }

  public static ActivityBindThirdPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindThirdPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires that view came from activity_bind_third_party, since the result is cast to this
    // type.
    return (ActivityBindThirdPartyBinding)bind(component, view, R.layout.activity_bind_third_party);
  }
}

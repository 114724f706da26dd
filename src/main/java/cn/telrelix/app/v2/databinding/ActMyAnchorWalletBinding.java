/*
 * Holds typed references to the views of the act_my_anchor_wallet layout and creates or attaches a
 * binding for it. The inflate overloads differ only in whether a parent is given and whether a
 * binding component is passed. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every inflate ends in inflateInternal with
 * R.layout.act_my_anchor_wallet. The bind overloads wrap a view tree that was already inflated
 * from that layout.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.telrelix.app.v2.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActMyAnchorWalletBinding extends ViewDataBinding {
  /**
   * Binding object of the included white-background header, so the header's views are reached
   * through this nested binding and not as direct fields.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected ActMyAnchorWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead,
      MagicIndicator magicIndicator,
      ViewPager viewPager) {
    // _localFieldCount tells the base class how many observed objects, such as included bindings,
    // this binding tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActMyAnchorWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyAnchorWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActMyAnchorWalletBinding>inflateInternal(inflater, R.layout.act_my_anchor_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyAnchorWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyAnchorWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and gets default layout
    // parameters.
    return ViewDataBinding.<ActMyAnchorWalletBinding>inflateInternal(inflater, R.layout.act_my_anchor_wallet, null, false, component);
  }

  public static ActMyAnchorWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyAnchorWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from act_my_anchor_wallet.
    return (ActMyAnchorWalletBinding)bind(component, view, R.layout.act_my_anchor_wallet);
  }
}

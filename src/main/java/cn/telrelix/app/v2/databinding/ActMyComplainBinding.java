/*
 * Holds the views of the act_my_complain layout and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Every factory ends in inflateInternal
 * or bind with R.layout.act_my_complain, and the result is cast to this type. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActMyComplainBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvComplain;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes the views positionally in exactly this parameter order. _localFieldCount
   * tells the base class how many observed fields to reserve.
   */
  protected ActMyComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, RecyclerView recyclerView, RoundTextView rtvComplain,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.recyclerView = recyclerView;
    this.rtvComplain = rtvComplain;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActMyComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so all inflation
    // shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent.
    return ViewDataBinding.<ActMyComplainBinding>inflateInternal(inflater, R.layout.act_my_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from the layout's root
    // element are not applied against any container.
    return ViewDataBinding.<ActMyComplainBinding>inflateInternal(inflater, R.layout.act_my_complain, null, false, component);
  }

  public static ActMyComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from act_my_complain. The cast assumes the binding made for
    // that layout id is this type.
    return (ActMyComplainBinding)bind(component, view, R.layout.act_my_complain);
  }
}

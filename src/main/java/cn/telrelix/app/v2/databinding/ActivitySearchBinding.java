/*
 * Gives typed, non-null access to the views of the activity_search layout. These are a search bar
 * with back, clear and voice icons, a text input and a cancel label, plus a results container
 * holding an empty-state label and a list inside a refresh container. Instances come from the
 * inflate overloads, which inflate the layout, or from bind on an existing view. Both routes end
 * in the data binding base class, which builds the concrete subclass and passes every view to the
 * constructor. Overloads without a component fill in DataBindingUtil's default one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final RelativeLayout layoutSearchBar;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout layoutResults;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The argument order must match the order in which the concrete subclass passes its views. All
   * fields are final, so they are set only here.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearchBack, RelativeLayout layoutSearchBar, TextView tvSearchCancel,
      RecyclerView recyclerView, RelativeLayout layoutResults, TextView tvEmpty, ImageView ivClear,
      ImageView ivVoice, EditText etSearch, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchBack = ivSearchBack;
    this.layoutSearchBar = layoutSearchBar;
    this.tvSearchCancel = tvSearchCancel;
    this.recyclerView = recyclerView;
    this.layoutResults = layoutResults;
    this.tvEmpty = tvEmpty;
    this.ivClear = ivClear;
    this.ivVoice = ivVoice;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root comes back detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for a view inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}

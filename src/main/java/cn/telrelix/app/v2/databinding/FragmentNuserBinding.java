/*
 * Gives typed access to four views of the fragment_nuser layout: a RecyclerView, a LinearLayout, a
 * SmartRefreshLayout and a plain View. A subclass finds the views and hands them to the protected
 * constructor, which stores them in public final fields. The inflate overloads build a new tree
 * from the layout resource, and bind attaches to a tree that is already inflated. Overloads
 * without a component argument use the default component from DataBindingUtil.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNuserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The field type is plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The order of the view parameters is the order the subclass passes them in, so the two must
   * stay aligned.
   */
  protected FragmentNuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout contentLayout,
      SmartRefreshLayout smartRefreshLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.view = view;
  }

  @NonNull
  public static FragmentNuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout params for the root, and attachToRoot decides whether the root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_nuser through inflateInternal and returns its binding.
    return ViewDataBinding.<FragmentNuserBinding>inflateInternal(inflater, R.layout.fragment_nuser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentNuserBinding>inflateInternal(inflater, R.layout.fragment_nuser, null, false, component);
  }

  public static FragmentNuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNuserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that the base bind picks from R.layout.fragment_nuser.
    return (FragmentNuserBinding)bind(component, view, R.layout.fragment_nuser);
  }
}

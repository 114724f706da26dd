/*
 * Exposes the list, container and text view of layout fragment_my_bag and offers static factories
 * that inflate the layout or bind an existing view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component overloads, which cast the library's
 * result to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class FragmentMyBagBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView;



    /**
     * Views arrive positionally; a subclass must pass the RecyclerView, the RelativeLayout and
     * then the TextView. _localFieldCount sizes the observable-field tracking in ViewDataBinding.
     */
    protected FragmentMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

    public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given, it supplies layout params; attachToRoot decides whether the new view
        // is added to it.
        return (FragmentMyBagBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bag, root, attachToRoot, component);
    }
    public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is returned detached and its layout_ attributes are
        // not applied.
        return (FragmentMyBagBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bag, null, false, component);
    }
    public static FragmentMyBagBinding bind(@NonNull View view) {
        // This call goes through the overload named inflate that takes a View. That overload binds
        // the existing view and does not inflate anything.
        return inflate(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBagBinding inflate(@NonNull View view, @Nullable Object component) {
        // It calls ViewDataBinding.bind with the layout id, so the view must be the root of a
        // fragment_my_bag tree.
        return (FragmentMyBagBinding)bind(component, view, R.layout.fragment_my_bag);
    }
}

/*
 * Holds references to the root RelativeLayout, the list and the pull-to-refresh container of
 * layout fragment_nearby. Static factories inflate that layout or bind an existing view. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the component overloads,
 * which cast the result from ViewDataBinding to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNearbyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout srlRefresh;



    /**
     * A subclass must pass the RelativeLayout, the RecyclerView and then the SmartRefreshLayout.
     * _localFieldCount sets how many observable fields ViewDataBinding tracks.
     */
    protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relativeLayout, RecyclerView recyclerView, SmartRefreshLayout srlRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.srlRefresh = srlRefresh;
    }

    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return (FragmentNearbyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
    }
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root is returned detached and its layout_ attributes are not
        // applied.
        return (FragmentNearbyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
    }
    public static FragmentNearbyBinding bind(@NonNull View view) {
        // Uses the overload named inflate that takes a View; that overload binds the given view
        // and does not inflate one.
        return inflate(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNearbyBinding inflate(@NonNull View view, @Nullable Object component) {
        // The library maps the view to this type through the layout id, so the view must be the
        // root of a fragment_nearby tree.
        return (FragmentNearbyBinding)bind(component, view, R.layout.fragment_nearby);
    }
}

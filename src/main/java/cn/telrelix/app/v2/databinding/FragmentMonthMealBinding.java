/*
 * Holds typed references to the list and button of layout fragment_month_meal and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one. That overload casts the library's result to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class FragmentMonthMealBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundTextView roundTextView;



    /**
     * A subclass must pass the found views in this order. _localFieldCount tells ViewDataBinding
     * how many observable fields it will track.
     */
    protected FragmentMonthMealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, RoundTextView roundTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.roundTextView = roundTextView;
    }

    public static FragmentMonthMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMonthMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params for the inflated view even if
        // attachToRoot is false. The cast throws ClassCastException if the binding made for this
        // layout id is not of this type.
        return (FragmentMonthMealBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_month_meal, root, attachToRoot, component);
    }
    public static FragmentMonthMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMonthMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose layout_ attributes
        // have no parent to resolve them.
        return (FragmentMonthMealBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_month_meal, null, false, component);
    }
    public static FragmentMonthMealBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMonthMealBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a tree inflated from fragment_month_meal, so that
        // the library can match it to this layout id.
        return (FragmentMonthMealBinding)bind(component, view, R.layout.fragment_month_meal);
    }
}

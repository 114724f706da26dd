/*
 * Switches Navigation fragment destinations by hiding the current fragment and showing the target,
 * adding the target the first time, instead of replacing it, so each page keeps its view and
 * state. Fragments are found again by a tag built from the destination id. The primary navigation
 * fragment marks which one is currently shown.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * 底部导航切换页面时隐藏当前页、显示（首次则添加）目标页，而不是替换，各页保留自己的状态
 */
@Navigator.Name("fragment")
public class FixFragmentNavigator extends FragmentNavigator {
    private final Context mContext;
    private final FragmentManager mManager;
    private final int mContainerId;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        mContext = context;
        mManager = manager;
        mContainerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Committing a transaction after state is saved throws, so navigation is skipped and null
        // is returned.
        if (mManager.isStateSaved()) {
            return null;
        }
        // The destination id as a string is the lookup key, so the same destination always finds
        // the fragment added for it earlier.
        String tag = String.valueOf(destination.getId());
        Fragment current = mManager.getPrimaryNavigationFragment();
        Fragment target = mManager.findFragmentByTag(tag);
        // The target is already showing, so there is nothing to do; null tells Navigation that no
        // new destination was reached.
        if (target != null && target == current) {
            return null;
        }
        FragmentTransaction ft = mManager.beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (target == null) {
            target = mManager.getFragmentFactory().instantiate(mContext.getClassLoader(), destination.getClassName());
            // Arguments are applied only when the fragment is first created; later visits show the
            // existing fragment with its old arguments.
            target.setArguments(args);
            ft.add(mContainerId, target, tag);
        } else {
            ft.show(target);
        }
        // Recording the target as primary lets the next navigate call find it as the current
        // fragment to hide.
        ft.setPrimaryNavigationFragment(target);
        ft.setReorderingAllowed(true);
        ft.commit();
        return destination;
    }
}

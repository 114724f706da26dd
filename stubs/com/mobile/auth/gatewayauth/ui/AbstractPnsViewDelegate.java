/** Stand-in for the carrier one-click login SDK (not served): sets up the views of a layout registered on the auth page. */
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View mRootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) {
        mRootView = rootView;
    }

    public View getRootView() {
        return mRootView;
    }

    public Context getContext() {
        return mRootView.getContext();
    }

    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }
}

/*
 * Abstract base for screens using data binding. onCreate injects routed fields, binds the layout
 * and sets the status bar. It registers with the event bus when useEventBus is true, then calls
 * initData and setListener in that order. onDestroy closes the loading dialog and unregisters. It
 * also asks for location, phone state or storage permissions, and posts an ExitAppEvent when both
 * location permissions are refused.
 */
package com.lang.common.base.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.ExitAppEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of the app's screens: binds the layout of {@link #getLayoutId()}, fills the
 * {@code @Autowired} fields, sets the status bar, joins the event bus when
 * {@link #useEventBus()} says so, then runs {@link #initData} and {@link #setListener}.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends RxAppCompatActivity {
    /**
     * The two request codes let onRequestPermissionsResult tell the location request from the
     * storage one.
     */
    private static final int REQUEST_PERMISSIONS = 1001;
    private static final int REQUEST_STORAGE = 1002;

    /**
     * Simple class name of the concrete screen, for log tags.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Activity mContext;
    private B mBinding;
    private Dialog mLoadingDialog;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public void setListener() {
    }

    public boolean useEventBus() {
        return false;
    }

    /**
     * Whether the status bar text is dark (for a light bar).
     */
    protected boolean isDark() {
        return false;
    }

    protected void setImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(isDark()).init();
    }

    /**
     * Called after a permission answer, when device details may have become readable.
     */
    public void setDeviceAble() {
    }

    public B getBinding() {
        return mBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ARouter.getInstance().inject(this);
        // Binding happens before initData so subclasses can use getBinding there; getBinding
        // returns null before this line.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        setImmersionBar();
        // useEventBus must give the same answer here and in onDestroy, or registration and
        // unregistration fall out of step.
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
        initData(savedInstanceState);
        setListener();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the loading dialog does not outlive the activity's
        // window.
        hideLoadingView();
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Asks for location and phone state. Without location the app closes ({@link ExitAppEvent}).
     */
    public void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSIONS);
    }

    public void autoObtainStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after every permission answer, storage included, whatever was granted.
        setDeviceAble();
        // Indices 0 and 1 are fine and coarse location, in the order requested. The app exits only
        // when both are refused. Phone state is not checked, and storage answers never lead to
        // exit.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 1
                && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            BusFactory.getBus().post(new ExitAppEvent());
        }
    }

    public void showLoadingView() {
        // One dialog is created lazily and reused for every later call.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(new ProgressBar(this));
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Skips showing while the activity is finishing, since its window is going away.
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingView() {
        // Does nothing when no dialog was made yet or it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}

/*
 * Prompts for installing a separate beauty-filter APK, downloads it from a fixed address through
 * InstallUtils with automatic retries, and hands the file to the installer. Its title and text are
 * fixed in initData, and the dialog can never be cancelled by back press or outside taps. Tapping
 * update calls startDownload, which hides the buttons, shows progress and registers a fresh
 * callback. The downloading flag and retryCount are shared between onClick and that callback. On
 * any final failure, the progress area is hidden again so the original buttons return.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogUpdataBinding;
import cn.telrelix.app.v2.net.load.InstallUtils;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * 更新对话框
 */


public class UpDataLoadFaceDialog extends BaseDialogFragment<DialogUpdataBinding> implements View.OnClickListener {


    /**
     * Replaced on every startDownload call, so each attempt, including retries, reports through
     * its own callback instance.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;

    /**
     * True from the first startDownload until the download finally fails or installation fails.
     * While it is true, the close icon only shows a wait message.
     */
    boolean downloading = false;

    /**
     * Counts attempts, starting at 1. onFail restarts while the count is 3 or less, so there are
     * at most four attempts before the user sees the failure toast. The count then goes back to 1.
     */
    private int retryCount = 1;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_updata;
    }


    @Override
    public void updateData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.AlertDialogStyle);
    }


    @Override
    public void initData(Bundle bundle) {
        // Title and description are fixed strings rather than caller-supplied version data. They
        // are set once the binding exists in initData.
        getBinding().tvTitle.setText("升级美颜版本");
        getBinding().tvContent.setText("1.更新新版美颜，获得新功能体验");
        // Cancellation is always locked, so onClick offers the only way to close the dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().ivClose,this);
        RxViewUtil.setOnClickListener(getBinding().tvUpdate,this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth()-UiUtil.dip2px(115f);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                    // Unlike the app update dialog, there is no forced strategy here. Closing is
                    // refused only while a download is in progress.
                    if(downloading){
                        MessageToast.show(mContext,"正在下载，请稍后");
                    }else{
                        dismissAllowingStateLoss();
                    }
                break;
            case R.id.tv_update:
                // The address is hard-coded, and the same one is reused by every retry in onFail.
                startDownload("https://apkcdn.example/ll_1000.apk");
                break;
        }
    }

    private void startDownload(String downLoadPath) {
        downloading = true;
        getBinding().layoutButton.setVisibility(View.GONE);
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().layoutProgress.setVisibility(View.VISIBLE);
        initCallBack();
        InstallUtils.with(MyApplication.getInstance()).setApkUrl(downLoadPath)
                .setApkName("ll_1000_faceu")
                .setCallBack(downloadCallBack).startDownload();
    }

    private void initCallBack() {
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onComplete(String path) {
                InstallUtils.installApk(MyApplication.getInstance(), path, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        // Dismisses only once the installer reports success. A failure keeps the
                        // dialog open for another attempt.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(final Exception e) {
                        LogUtils.d(e);
                        // After an install failure, the flag is cleared and both progress views
                        // are hidden, returning the dialog to its initial button layout.
                        downloading = false;
                        getBinding().layoutButton.setVisibility(View.VISIBLE);
                        getBinding().progressBar.setVisibility(View.GONE);
                        getBinding().layoutProgress.setVisibility(View.GONE);
                        MessageToast.show(mContext, "安装失败");
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                LogUtils.e("InstallUtils----onLoading:-----total:"+total+",current:"+current);
                // Long arithmetic before the int cast gives a percentage. For example, current
                // 500,000 of total 2,000,000 gives 25.
                getBinding().progressBar.setProgress((int) (current*100/total));
                getBinding(). tvProgress.setText((current*100/total)+"%");
            }

            @Override
            public void onFail(Exception e) {
                LogUtils.e("InstallUtils---onFail:"+e.getMessage());

                // Retries while the count is 3 or less. Past that, it shows the failure toast,
                // clears InstallUtils, resets the flag and counter, and restores the initial
                // layout.
                if (retryCount > 3) {
                    MessageToast.show(mContext, "onFail");
                    // InstallUtils is initialised with the application context before its static
                    // clear() is called.
                    InstallUtils.with(MyApplication.getInstance());
                    InstallUtils.clear();
                    downloading = false;
                    retryCount = 1;
                    getBinding().layoutButton.setVisibility(View.VISIBLE);
                    getBinding().progressBar.setVisibility(View.GONE);
                    getBinding().layoutProgress.setVisibility(View.GONE);
                } else {
                    retryCount++;
                    startDownload("https://apkcdn.example/ll_1000.apk");
                }
            }

            @Override
            public void onCancel() {
                LogUtils.e("InstallUtils---cancle");
            }

            @Override
            public void onStart() {

            }
        };
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private flags as a normal show would, then runs the add
            // synchronously with a state-loss tolerant commit. Any exception is only logged, and
            // then nothing is added.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            //使用commitNowAllowingStateLoss，避免出现java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState错误
            ft.add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }


}

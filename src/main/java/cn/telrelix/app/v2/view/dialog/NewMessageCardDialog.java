/*
 * Shows a full-width, non-cancelable dialog that loads a message card web page and keeps its
 * confirm button disabled for a ten-second countdown. The countdown is an RxJava interval whose
 * Disposable is kept, so destroying the view or calling dismiss stops it. Confirming requires the
 * checkbox to be ticked, and any dismissal then notifies an optional DismissListener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogNewMessageCardBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.luck.picture.lib.tools.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NewMessageCardDialog extends BaseDialogFragment<DialogNewMessageCardBinding>
        implements View.OnClickListener {

    DismissListener dismissListener;

    private Disposable mDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_message_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //开始倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(11)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 10 - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick reapplies the grey disabled style, so the button stays
                        // disabled for the whole countdown.
                        getBinding().btnConfirm.setText(String.format("我已知晓 %ds", aLong));
                        getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_24_e9e9e9);
                        getBinding().btnConfirm.setTextColor(0xFFB1B1B1);
                        getBinding().btnConfirm.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        // Only completion re-enables the button; an error leaves it disabled.
                        getBinding().btnConfirm.setText("我已知晓");
                        getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_24_ff53ac_ff674a);
                        getBinding().btnConfirm.setTextColor(0xFFFFFFFF);
                        getBinding().btnConfirm.setEnabled(true);
                    }
                });
        makeNotCancelable();
        getBinding().webview.getSettings().setLoadWithOverviewMode(true);
        getBinding().webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView instead of being handed to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // The page URL is the stored networkUrl base plus the page name. The current-millis query
        // makes each request URL distinct, so a cached copy under an earlier URL is not reused.
        getBinding().webview.loadUrl(SPUtils.getInstance().getString("networkUrl") + "userMessageCard.html?time=" + System.currentTimeMillis());
    }

    // 禁止点击外部或返回键关闭弹框
    public void makeNotCancelable() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Without the checkbox ticked, a toast is shown and the dialog stays open.
                if (!getBinding().checkBox.isChecked()) {
                    MessageToast.show(mContext, "请勾选上述条款");
                    return;
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().btnConfirm, this);
    }

    public void cancel() {
        // Disposing only a live subscription lets this run from both onDestroyView and dismiss
        // without double work.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down, so later ticks never reach the binding of a
        // destroyed view.
        cancel();
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();//设置对话框布局大小
            window.setAttributes(params);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs after super.onDismiss for every dismissal, including the one from the
        // confirm button.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            LogUtils.e("-------------------------------------mDismissListener-----------------------------");
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}

/*
 * Shows a non-cancelable gift bag offer and drives its purchase through a PayPresenter, acting as
 * that presenter's MVP view. initData reads the userId and eventId arguments, records in shared
 * preferences that the offer was shown, and asks the presenter for the coin recharge list.
 * handleMessage receives results by code. Code 0 picks the gift bag item and stores it as the
 * image's tag, and a tap on the image then requests pay settings for it. Code 2 opens a PayDialog
 * whose choice calls pay, and code 4 closes the pay dialog and this one.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNewGiftBagBinding;
import cn.telrelix.app.v2.module.mine.PayPresenter;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;
import java.util.List;

public class NewGiftBagDialog extends BaseDialogFragment<DialogNewGiftBagBinding>
        implements View.OnClickListener, IView {

    private String userId;
    private PayDialog mPayDialog;
    private PayPresenter mPayPresenter;
    private String mEventId;
    private RechargeInfo mRechargeInfo;
    private NewBagListener bagListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_gift_bag;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Neither an outside tap nor the back key closes it; the close icon and a code 4
            // message dismiss it.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        //1.1、接收参数
        final Bundle arguments = getArguments();
        if (arguments == null) {
            // Without arguments no presenter is created; the image tag then stays unset, so taps
            // on the image do nothing.
            return;
        }
        userId = arguments.getString("userId");
        mEventId = arguments.getString("eventId");

        // 记录大礼包弹框已显示
        SharedPreferenceUtil.putBoolean("Pack", "newGiftBag", true);

        // Requests tied to the bindUntilEvent transformer stop at this fragment's DESTROY event,
        // and results arrive in handleMessage.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY), getActivity(), mEventId);
        mPayPresenter.requestRechargeList("coin");
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().ivImage, this);
        RxViewUtil.setOnClickListener(getBinding().ivClose, this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(55);//设置对话框布局大小
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image:
                // The tag holds the item chosen under code 0 in handleMessage; before that result
                // arrives, or if no item matched, it is null and the tap is ignored.
                mRechargeInfo = (RechargeInfo) v.getTag();
                if (mRechargeInfo == null) {
                    break;
                }
                mPayPresenter.requestPaySetting(mRechargeInfo.id);
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public void setBagListener(NewBagListener listener) {
        this.bagListener = listener;
    }

    public interface NewBagListener {

        void onBagAction();
    }

    /*
   解决状态丢失的问题
    */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case 0:// 充值列表
                // This is an unchecked cast, so the presenter must send a List of RechargeInfo
                // under code 0. The first item whose non-empty name contains the fixed gift bag
                // text wins, and later matches are ignored.
                List<RechargeInfo> rechargeInfos = (List<RechargeInfo>) message.obj;
                for (RechargeInfo info : rechargeInfos) {
                    if (!TextUtils.isEmpty(info.name) && info.name.contains("大礼包")) {
                        getBinding().ivImage.setTag(info);
                        mRechargeInfo = info;
                        break;
                    }
                }
                break;
            case 2:// 支付接口
                PaySetInfo paySetInfo = (PaySetInfo) message.obj;
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                // A reused pay dialog that is still attached is dismissed first, so show adds it
                // again under the payDialog tag with the new arguments.
                if (mPayDialog.isAdded() || mPayDialog.isVisible() || mPayDialog.isRemoving()) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("rechargeInfo", mRechargeInfo);
                bundle.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(bundle);
                mPayDialog.show(getChildFragmentManager(), "payDialog");
                // The listener is set after show. payType 1 pays with the wxpay settings and the
                // WXPAY type, and any other value uses alipay and ALIPAY, both for the stored
                // recharge item.
                mPayDialog.setPayListener(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int payType) {
                        if (payType == 1) {// 微信支付
                            mPayPresenter.pay(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo.wxpay);
                        } else {// 支付宝支付
                            mPayPresenter.pay(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo.alipay);
                        }
                    }
                });
                break;
            case 4://关闭支付窗
                // Closing happens only if a pay dialog was created here; otherwise code 4 leaves
                // this dialog open.
                if (mPayDialog != null) {
                    mPayDialog.dismissAllowingStateLoss();
                    dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }
}

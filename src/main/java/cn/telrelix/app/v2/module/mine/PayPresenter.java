/*
 * Wraps recharge, payment-setting and VIP-level requests for one screen. All requests use the
 * lifecycle transformer given to the constructor rather than the provider, and each success is
 * sent to mIView as an MVPMessage. pay creates an order on the server, runs the Alipay payment on
 * an IO thread and returns to the main thread to report the outcome. mActivity hosts the Alipay
 * PayTask, and mEventId is added to every order.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alipay.sdk.app.PayTask;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.bus.BusFactory;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.ToolsHelper;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Recharge and VIP requests of a screen, bound to its lifecycle. Results go to the view as
 * MVPMessages: 0 the recharge packages, 2 the payment settings of a package, 4 a payment done
 * (the pay window closes), 5 the VIP levels with their points bands.
 */
public class PayPresenter extends BasePresenter {
    @Autowired
    LangService mLangService;
    private final IView mIView;
    private final LifecycleTransformer mTransformer;
    private final FragmentActivity mActivity;
    private final String mEventId;

    public PayPresenter(LifecycleProvider provider, IView iView, LifecycleTransformer transformer, FragmentActivity activity, String eventId) {
        super(provider);
        mIView = iView;
        mTransformer = transformer;
        mActivity = activity;
        mEventId = eventId;
    }

    private void send(int what, Object obj) {
        MVPMessage message = MVPMessage.obtain(mIView, PayPresenter.class);
        message.what = what;
        message.obj = obj;
        message.dispatch();
    }

    @SuppressWarnings("unchecked")
    public void loadVipLevelPrice() {
        mLangService.vipLevelPrice().compose(mTransformer).subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
            @Override
            public void onNext(List<IntegralGradeModle> list) {
                send(5, list);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void requestRechargeList(String currencyType) {
        mLangService.rechargeList(currencyType).compose(mTransformer).subscribe(new HttpSubscriber<List<RechargeInfo>>() {
            @Override
            public void onNext(List<RechargeInfo> list) {
                send(0, list);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void requestPaySetting(int rechargeId) {
        // The package id is sent as a string.
        mLangService.paySetting(String.valueOf(rechargeId)).compose(mTransformer).subscribe(new HttpSubscriber<PaySetInfo>() {
            @Override
            public void onNext(PaySetInfo info) {
                send(2, info);
            }
        });
    }

    /**
     * Orders the package for the user and hands the order to the payment service; only a payment
     * that the service reports done ("9000") closes the pay window and refreshes the balance.
     */
    @SuppressWarnings("unchecked")
    public void pay(String userId, int rechargeId, String payType, long paySetId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("rechargeId", String.valueOf(rechargeId));
        map.put("payType", payType);
        // The chosen payment setting's id travels under the key "channel".
        map.put("channel", paySetId);
        map.put("eventId", mEventId);
        mLangService.createOrder(map).compose(mTransformer)
                .observeOn(Schedulers.io())
                .map(order -> PayType.ALIPAY.getValue().equals(payType) ? new PayTask(mActivity).payV2((String) order, true).get("resultStatus") : "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object status) {
                        if (TextUtils.equals("9000", (String) status)) {
                            // The balance-refresh event is posted before the view is told to close
                            // the pay window.
                            BusFactory.getBus().post(new RechargeSuccessEvent());
                            send(4, null);
                        } else {
                            // Every status other than the done status, including a cancelled
                            // payment, ends here without a message to the view.
                            ToolsHelper.showToast("支付未完成");
                        }
                    }
                });
    }
}

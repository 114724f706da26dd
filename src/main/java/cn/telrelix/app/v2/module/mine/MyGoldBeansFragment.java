/*
 * Shows the gold-bean ("gamecoin") balance, its cash value and rate, and routes taps to income,
 * withdrawal history or an Alipay withdrawal. initData reads the profile and requests the balance,
 * and the reply sets the views and balanceMoney. onResume rereads the profile, so the withdraw
 * button's label and the Alipay check in onClick reflect a binding made on another screen. A
 * withdrawal needs a bound Alipay account first and then at least 32 yuan of cash value.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMyGoldBeansBinding;
import cn.telrelix.app.v2.model.CurrencyBalanceModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.view.ApplyLinkDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 金豆
 */
@Route(path = "/fragment/MyGoldBeansFragment")
public class MyGoldBeansFragment extends BaseFragment<FragmentMyGoldBeansBinding> implements View.OnClickListener {
    @Autowired
    LangService mLangService;
    /**
     * Reloaded in onResume as well as initData, so returning from the binding screen updates the
     * Alipay check without recreating the fragment.
     */
    private UserInfo userInfo;
    /**
     * Yuan value of the usable gold beans. It is 0 until the reply arrives, so an early tap with
     * Alipay already bound shows the threshold dialog.
     */
    private double balanceMoney = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_gold_beans;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        userInfo = UserUtil.getInstance().getUserInfo();
        loadGoldBeansBalance();
    }


    private void loadGoldBeansBalance() {
        List<String> cType = new ArrayList<>();
        cType.add("gamecoin");
        mLangService.getCurrencyBalance(cType)
                .subscribe(new HttpSubscriber<HashMap<String, CurrencyBalanceModel>>() {
                    @Override
                    public void onNext(HashMap<String, CurrencyBalanceModel> model) {
                        updateGoldBeansViews(model);
                    }

                    public void updateGoldBeansViews(HashMap<String, CurrencyBalanceModel> map) {
                        // A reply without a "gamecoin" entry leaves the views and balanceMoney
                        // unchanged.
                        CurrencyBalanceModel data = map.get("gamecoin");
                        if (data != null) {
                            getBinding().tvBalance.setText("金豆余额：" + StringUtils.setNumberFormat(Double.parseDouble(data.getCanUse())));
                            // Cash value is canUse divided by ratio at scale 2. For example,
                            // canUse "6400" with ratio "200" gives 32, which just meets the
                            // threshold.
                            getBinding().tvBalanceMoney.setText(DoubleHelper.divDown(data.getCanUse(), data.getRatio(), 2) + "元");
                            getBinding().tvGoldBeansRatio.setText(String.format("%s金豆=1RMB", data.getRatio()));
                            balanceMoney = DoubleHelper.divDown(data.getCanUse(), data.getRatio(), 2);
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        userInfo = UserUtil.getInstance().getUserInfo();
        // The label switches between a prompt to bind Alipay and an offer of instant withdrawal,
        // matching the first check in onClick.
        if (TextUtils.isEmpty(userInfo.getAlipay())) {
            getBinding().tvWithdraw.setText("绑定支付宝");
        } else {
            getBinding().tvWithdraw.setText("立即提现秒到账");
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setOnClickListener(getBinding().tvWithdraw, this);
        RxViewUtil.setOnClickListener(getBinding().tvGoldBeansIncome, this);
        RxViewUtil.setOnClickListener(getBinding().tvGoldBeansDraw, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_gold_beans_draw:   //金豆历史提现
                // Unlike the coin page, the gold-bean history and income screens open for every
                // user, with "gamecoin" naming the currency the target screen is asked for.
                ARouter.getInstance().build("/activity/WithdrawDetailActivity").withString("currencyType", "gamecoin").navigation();
                break;
            case R.id.tv_gold_beans_income:   //收益
                ARouter.getInstance().build("/activity/IncomeBreakdownActivity").withString("coinType", "gamecoin").navigation();
                break;
            case R.id.tv_withdraw:   //提现
                // Without an Alipay account, the tap goes to InviteAwardActivity with type "1"
                // instead of withdrawing, and the balance is not checked on this path.
                if (TextUtils.isEmpty(userInfo.getAlipay())) {
                    ARouter.getInstance().build("/activity/InviteAwardActivity")
                            .withString("type", "1").navigation();
                    return;
                }
                if (balanceMoney < 32) {
                    showApplyLinkDialog("您未满足门槛,需赚够32元才可提现", "继续赚钱", "关闭");
                    return;
                }
                // Reached only with Alipay bound and at least 32 yuan. The target gets coinType
                // "gamecoin" and type "1".
                ARouter.getInstance().build("/activity/AlipayWithDrawActivity")
                        .withString("coinType", "gamecoin").withString("type", "1").navigation();
                break;
        }
    }

    /**
     * Builds a one-off dialog from the title and button labels. In this class it is only opened
     * with "关闭" as the right label, so confirming just dismisses it.
     */
    private void showApplyLinkDialog(String titlename, String leftText, String rightText) {
        ApplyLinkDialog applyLinkDialog = new ApplyLinkDialog();
        applyLinkDialog.show(getChildFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("titlename", titlename);
        bundle.putString("rightText", rightText);
        bundle.putString("leftText", leftText);
        applyLinkDialog.setArguments(bundle);
        applyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onSure() {
                applyLinkDialog.dismissAllowingStateLoss();
                if (rightText.equals("关闭")) {    //关闭
                    return;
                } else if (rightText.equals("去绑定")) {    //去绑定手机
                    ARouter.getInstance().build("/activity/BindPhoneActivity")
                            .navigation(mContext);
                } else {    //去认证
                    SessionHelper.startCustomer(mContext, getString(R.string.complaint_suggestions));
                }
            }

            @Override
            public void onCecal() {
                // Cancel only dismisses the dialog, whatever the labels.
                applyLinkDialog.dismissAllowingStateLoss();
            }
        });
    }

}

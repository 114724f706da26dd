/*
 * Shows the user's coin balance, its cash value and the coin-to-yuan rate, and routes taps to the
 * coin history screens or to withdrawal. initData takes a snapshot of the user profile and
 * requests the "coin" balance. The reply fills the views, sets balanceMoney and writes the coin
 * figures into the balance cached by CallUtil. onClick reads both userInfo and balanceMoney to
 * decide whether a withdrawal may go ahead, and showApplyLinkDialog explains a blocked withdrawal
 * and offers the follow-up action.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentMyCoinBinding;
import cn.telrelix.app.v2.model.CurrencyBalanceModel;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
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

@Route(path = "/fragment/MyCoinFragment")
public class MyCoinFragment extends BaseFragment<FragmentMyCoinBinding> implements View.OnClickListener {
    @Autowired
    LangService mLangService;
    /**
     * Profile snapshot taken in initData. The anchor, real-name and mobile checks in onClick all
     * read this copy, and this class never reloads it.
     */
    private UserInfo userInfo;
    /**
     * Cash value of the usable coins in yuan. It stays 0 until the balance reply arrives, so an
     * anchor who taps withdraw early hits the 32 threshold dialog.
     */
    private double balanceMoney = 0;
    private double unusedAmount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coin;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        userInfo = UserUtil.getInstance().getUserInfo();
        loadCoinBalance();
    }

    private void loadCoinBalance() {
        // Only the "coin" currency is requested, and the reply map is read back under that same
        // key.
        List<String> cType = new ArrayList<>();
        cType.add("coin");
        mLangService.getCurrencyBalance(cType)
                .subscribe(new HttpSubscriber<HashMap<String, CurrencyBalanceModel>>() {
                    @Override
                    public void onNext(HashMap<String, CurrencyBalanceModel> model) {
                        updateBalanceViews(model);
                    }

                    public void updateBalanceViews(HashMap<String, CurrencyBalanceModel> map) {
                        // A reply without a "coin" entry leaves every view and the cached balance
                        // untouched.
                        CurrencyBalanceModel data = map.get("coin");
                        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                        if (data != null) {
                            getBinding().tvBalance.setText("金币余额：" + StringUtils.setNumberFormat(Double.parseDouble(data.getCanUse())));
                            // Cash value is canUse divided by ratio at scale 2. For example,
                            // canUse "3250" with ratio "100" shows 32.5元, which lets an anchor
                            // pass the 32 threshold.
                            getBinding().tvBalanceMoney.setText(DoubleHelper.divDown(data.getCanUse(), data.getRatio(), 2) + "元");
                            getBinding().tvCoinRatio.setText(String.format("%s金币=1RMB", data.getRatio()));
                            balanceMoney = DoubleHelper.divDown(data.getCanUse(), data.getRatio(), 2);
                            // Usable and total coins are parsed from their strings into the
                            // balance object shared through CallUtil, which is then saved back.
                            // Other readers of that object therefore see this reply's figures.
                            userBalanceInfo.canUserCoin = Double.parseDouble(data.getCanUse());
                            userBalanceInfo.coin = Double.parseDouble(data.getBalance());
                            CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                        }
                    }
                });
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setOnClickListener(getBinding().tvWithdraw, this);
        RxViewUtil.setOnClickListener(getBinding().tvIncomeBreakdown, this);
        RxViewUtil.setOnClickListener(getBinding().tvDetailsExpenditures, this);
        RxViewUtil.setOnClickListener(getBinding().tvWithdrawalDetails, this);
        RxViewUtil.setOnClickListener(getBinding().tvRechargeRecord, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_details_expenditures:  //支出明细
                ARouter.getInstance().build("/activity/ExpendBreakdownActivity").navigation();
                break;
            case R.id.tv_recharge_record:   //充值记录
                ARouter.getInstance().build("/activity/RechargeBreakdownActivity").navigation();
                break;

            case R.id.tv_income_breakdown:  //收益明细
                ARouter.getInstance().build("/activity/IncomeBreakdownActivity").withString("coinType", "coin").navigation();
                break;

            case R.id.tv_withdrawal_details:  //提现明细
                // Withdrawal history, like withdrawal itself, opens only for anchors. Everyone
                // else gets a toast saying it is not open yet.
                if (userInfo.anchor) {
                    ARouter.getInstance().build("/activity/WithdrawDetailActivity").withString("currencyType", "coin").navigation();
                } else {
                    MessageToast.show(mContext, "暂未开放");
                }

                break;
            case R.id.tv_withdraw:   //提现
                if (userInfo.anchor) {
                    // Checks run in a fixed order: earnings threshold, then real-name
                    // verification, then a bound mobile. The first failing check shows its dialog
                    // and returns, so only a user passing all three reaches the withdraw screen. A
                    // balance of exactly 32 passes.
                    if (balanceMoney < 32) {
                        showApplyLinkDialog("您未满足门槛,需赚够32元才可提现", "继续赚钱", "关闭");
                        return;
                    }
                    if (!userInfo.realpersonauthok) {   //是否实名认证
                        showApplyLinkDialog("您还未实名认证，认证之后可提现", "", "去认证");
                        return;
                    } else if (TextUtils.isEmpty(userInfo.mobile)) {
                        showApplyLinkDialog("您还未绑定手机号，绑定后可提现", "", "去绑定");
                        return;
                    }
                    ARouter.getInstance().build("/activity/WithdrawCashActivity").navigation();
                } else {
                    MessageToast.show(mContext, "暂未开放");
                }

                break;
        }
    }

    /**
     * Builds a one-off dialog whose arguments carry the title and button labels. The right-button
     * label also decides what onSure does.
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
                // Matching is on the exact label text: "关闭" only closes, "去绑定" opens phone
                // binding, and any other label, here "去认证", opens a customer-service session.
                if (rightText.equals("关闭")) {    //关闭
                    return;
                } else if (rightText.equals("去绑定")) {    //去绑定手机
                    ARouter.getInstance().build("/activity/BindPhoneActivity")
                            .navigation(mContext);
                } else {    //去认证
                    SessionHelper.startCustomer(getContext(), getString(R.string.complaint_suggestions));
                }
            }

            @Override
            public void onCecal() {
                applyLinkDialog.dismissAllowingStateLoss();
            }
        });

    }
}

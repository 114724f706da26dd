/*
 * Renders the signed-in user's personal page: profile header, level badge, VIP days, a coin
 * balance or today's income, and a grid of function entries. The user comes from the UserUtil
 * cache or from a pull-to-refresh request. refreshUserView draws that user and rebuilds the list
 * the grid adapter shares, and anchors then load today's income while other users load coin
 * balances. Event-bus events trigger refreshes, and presenter results arrive through
 * handleMessage. refreshUserView depends on mPayPresenter and mineFunctionAdapter, which initData
 * creates.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.model.MineFunctionModel;
import cn.telrelix.app.v2.anchor.model.MineRefreshEventBean;
import cn.telrelix.app.v2.anchor.model.RefreshUserBanlanceEventBean;
import cn.telrelix.app.v2.anchor.model.SystemMessageModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.fragment.mine.activity.GiftBoxActivity;
import cn.telrelix.app.v2.anchor.module.fragment.mine.adapter.MineFunctionAdapter;
import cn.telrelix.app.v2.databinding.FragmentMineAnchorBinding;
import cn.telrelix.app.v2.greendao.gen.DaoMaster;
import cn.telrelix.app.v2.greendaobean.GreenDaoManager;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.CurrencyBalanceModel;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.mine.PayPresenter;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.module.start.LoginPresenter;
import cn.telrelix.app.v2.module.start.model.SelectMainPageEventModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.RewardDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseImmersionFragment;
import com.lang.common.bus.BusFactory;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.ApplyLinkDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both anchors and regular users from one layout, switching views on mUserInfo.anchor.
 * Clicks are dispatched by view id, and grid taps are dispatched by entry label.
 */
public class MineFragment extends BaseImmersionFragment<FragmentMineAnchorBinding> implements View.OnClickListener, IView {
    /**
     * Created in initData; refreshUserView calls it for VIP level prices, and the result comes
     * back through handleMessage.
     */
    private PayPresenter mPayPresenter;
    /**
     * Current user being shown. It is replaced on pull-to-refresh, and updateData reads the cache
     * only while this is null.
     */
    private UserInfo mUserInfo;
    private MineFunctionAdapter mineFunctionAdapter;
    private ApplyLinkDialog applyLinkDialog;
    /**
     * The same list instance is handed to the adapter, so refreshUserView clears and refills it in
     * place and then notifies the adapter.
     */
    private List<MineFunctionModel> functionModels = new ArrayList<>();
    /**
     * Cached app settings. updateData re-reads them, and LoginPresenter can fill them in
     * asynchronously through handleMessage.
     */
    private AppSettingBean appSettingBean;
    private LoginPresenter loginPresenter;
    /**
     * Filled by ARouter injection; every network request in this fragment goes through it.
     */
    @Autowired
    LangService mLangService;
    /**
     * Usable game-coin amount parsed from the latest balance response.
     */
    private double gameCoin;


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void updateData() {
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // The cache is read only when no user is held, so a user fetched by pull-to-refresh is
        // kept.
        if (mUserInfo == null) {
            mUserInfo = UserUtil.getInstance().getUserInfo();
        }
        // Without a user nothing can be drawn, so the whole pass is skipped.
        if (mUserInfo == null) {
            return;
        }
        // The settings request is asynchronous, so this pass still sees null and skips the reward
        // dialog. Only a later updateData can show it.
        if (appSettingBean == null) {
            loginPresenter = new LoginPresenter(this, this);
            loginPresenter.requestAppSetting();
        }
        /*实人认证红包视图*/
        if (mUserInfo.sex == 2 && !mUserInfo.truefaceauthok) {
            // The dialog appears for users with sex 2 who are not face-verified, and only once
            // settings exist. Every updateData call shows it again while those conditions hold.
            if (appSettingBean != null) {
                RewardDialog rewardDialog = new RewardDialog("认证再拿现金红包", "立即认证", appSettingBean.getAuthTruefaceReward(), String.format("认证再拿%s元现金", appSettingBean.getAuthTruefaceReward()), "立即认证");
                rewardDialog.show(getActivity().getSupportFragmentManager(), "anchorRewardDialog");
                rewardDialog.setRewardListener(new RewardDialog.OnRewardLister() {
                    @Override
                    public void onReward() {
                        rewardDialog.dismissAllowingStateLoss();
                        // Verification is checked again on tap because mUserInfo may have been
                        // replaced by a refresh since the dialog opened.
                        if (mUserInfo != null && mUserInfo.truefaceauthok) {
                            MessageToast.show(mContext, "您已认证");
                        } else {
                            ARouter.getInstance().build("/activity/AuthenticationActivity").navigation();
                        }

                    }
                });
            }
        }

        refreshUserView();
        // Anchors see today's income instead of the like/balance block; other users see the
        // balance block and not the anchor info.
        if (mUserInfo.anchor) {
            loadTodayIncome();
            //主播的余额不显示,替换成收益
            getBinding().llLike.setVisibility(View.GONE);
            getBinding().llAnchorInfo.setVisibility(View.VISIBLE);
        } else {
            //普通用户显示金币
            loadCoinBalance();
            getBinding().llAnchorInfo.setVisibility(View.GONE);
            getBinding().llLike.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 获取余额
     */
    private void loadCoinBalance() {
        // Both currency keys go in one request, and the response map is keyed by the same names.
        List<String> list = new ArrayList<>();
        list.add("coin");
        list.add("gamecoin");
        mLangService.getCurrencyBalance(list)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onBalanceReceived((HashMap<String, CurrencyBalanceModel>) o);
                    }

                    public void onBalanceReceived(HashMap<String, CurrencyBalanceModel> balanceModel) {
                        CurrencyBalanceModel currencyBalanceModel = balanceModel.get("coin");
                        CurrencyBalanceModel executiveGameCoin = balanceModel.get("gamecoin");
                        UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                        // The coin figures update only when both the response entry and a cached
                        // balance exist. For example, canUse "30" and balance "50" store 30.0 and
                        // 50.0, save them, and display 30.0 formatted with 2. A non-numeric string
                        // throws NumberFormatException inside onNext.
                        if (currencyBalanceModel != null && userBalance != null) {
                            userBalance.canUserCoin = Double.parseDouble(currencyBalanceModel.getCanUse());
                            userBalance.coin = Double.parseDouble(currencyBalanceModel.getBalance());
                            CallUtil.getInstance().saveUserBalance(userBalance);
                            getBinding().tvCoinCount.setText(StringUtils.setNumberFormat(userBalance.canUserCoin, 2));
                        }
                        // The game-coin amount is taken from its usable value, not the total
                        // balance.
                        if (executiveGameCoin != null) {
                            gameCoin = Double.parseDouble(executiveGameCoin.getCanUse());
                        }
                    }
                });
    }

    /**
     * 主播获取今日收益
     */
    private void loadTodayIncome() {
        // The same date string serves as start and end, so the query covers only today. Page 0
        // with size 1 asks for a single summary record.
        String time = DateUtil.getInstance().getTime(new Date());
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("size", 1);
        map.put("startDate", time);
        map.put("endDate", time);
        map.put("type", 1);
        map.put("currencyType", "coin");
        mLangService.postIncomeoroutlay(map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                onIncomeReceived((IncomeOrOutlayBean) o);
            }

            public void onIncomeReceived(IncomeOrOutlayBean model) {
                // getFirst is parsed as a double and shown with 2 as the format argument. A null
                // or non-numeric value throws here.
                String first = model.getFirst();
                getBinding().tvIdTitle.setText("今日收 " + StringUtils.setNumberFormat(Double.parseDouble(first), 2));
            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // With no cached user, autoRefresh starts the pull-to-refresh flow, which fetches the user
        // from the server.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo == null) {
            getBinding().srlRefresh.autoRefresh();
        }
        // The presenter's requests are bound to DESTROY, like the direct service calls.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY), getActivity(), "");

        // The grid has four columns with vertical scrolling turned off, so it moves with the page
        // and does not scroll by itself.
        getBinding().rvGifts.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter receives the shared list, which is still empty; refreshUserView fills it
        // later.
        mineFunctionAdapter = new MineFunctionAdapter(functionModels);
        getBinding().rvGifts.setAdapter(mineFunctionAdapter);
        CommonUtil.getInstance().enterStatisticsPage("进入我的页面", "minePage");
        // This local copy shadows the field, and the field is left unchanged here.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null) {
            // The badge is hidden only when settings explicitly turn the announcement off; missing
            // settings leave it visible.
            if (appSettingBean.isClient_isShowAnnouncement() == false) {
                getBinding().ivBadge1.setVisibility(View.GONE);
            }
        }
        if (appSettingBean != null) {
            // The service phone value is rendered as HTML, so markup in the setting shows as
            // styled text.
            getBinding().tvSpeed.setText(Html.fromHtml(appSettingBean.getServicePhone()));
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // The badge goes to the static helper instead of the shared throttled onClick.
        getBinding().ivBadge1.setOnClickListener((v) -> {
            onAnnouncementClick(v);
            return;
        });
        // Each of these views sends its clicks to onClick through RxViewUtil's throttling, which
        // guards against rapid repeat taps.
        RxViewUtil.throttleClick(getBinding().ivVerify, this);
        RxViewUtil.throttleClick(getBinding().llCoin, this);
        RxViewUtil.throttleClick(getBinding().llCharm, this);
        RxViewUtil.throttleClick(getBinding().llWallet, this);
        RxViewUtil.throttleClick(getBinding().rtvEdit, this);
        RxViewUtil.throttleClick(getBinding().rlMoney, this);
        RxViewUtil.throttleClick(getBinding().rtvFollow, this);
        RxViewUtil.throttleClick(getBinding().llContact, this);
        RxViewUtil.throttleClick(getBinding().llFans, this);
        RxViewUtil.throttleClick(getBinding().llGift, this);
        RxViewUtil.throttleClick(getBinding().rlHead, this);
        RxViewUtil.throttleClick(getBinding().llGradeBg, this);
        RxViewUtil.throttleClick(getBinding().llTag, this);
        RxViewUtil.throttleClick(getBinding().llVisitor, this);
        RxViewUtil.throttleClick(getBinding().llLevel, this);
        RxViewUtil.throttleClick(getBinding().llLike, this);
        RxViewUtil.throttleClick(getBinding().rlLive, this);
        getBinding().srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh fetches the user, stores the IM account and token, caches the user,
                // redraws, and loads income or balance by role.
                mLangService.getUserInfo()
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mUserInfo = userInfo;
                        //保存用户id和IM token
                        Preferences.saveUserAccount(mUserInfo.id);
                        Preferences.saveUserToken(mUserInfo.imToken);
                        UserUtil.getInstance().setUserInfo(userInfo);
                        refreshUserView();
                        if (mUserInfo.anchor) {
                            loadTodayIncome();
                        } else {
                            loadCoinBalance();
                        }
                        // The spinner stops only after success here; onError below also stops it,
                        // so a failed request does not leave it running.
                        getBinding().srlRefresh.finishRefresh();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getBinding().srlRefresh.finishRefresh();
                    }
                });

            }
        });
        mineFunctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is read from the item view's tag, not by adapter position, so the
                // adapter must set the tag on each item view.
                MineFunctionModel functionModel = (MineFunctionModel) view.getTag();
                // Cases match the label strings built in refreshUserView; a label with no matching
                // case does nothing.
                switch (functionModel.functionStr) {
                    case "背包":
                        ARouter.getInstance().build("/activity/NewMineBagActivity").navigation();
                        break;
                    case "消息助手":
                        // A true result ends handling here, so the assistant screen opens only
                        // when the check returns false.
                        if (CommonUtil.getInstance().isRealpersonauthok(getChildFragmentManager())) {
                            return;
                        }
                        ARouter.getInstance().build("/activity/AnchorAssistantActivity").navigation();
                        break;
                    case "分享赚钱":
                    case "邀请用户":
                        ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
                        break;
                    case "礼物盒":
                        startActivity(new Intent(getActivity(), GiftBoxActivity.class));
                        break;
                    case "加入工会":
                        ARouter.getInstance().build("/activity/JoinInUnionActivity").navigation();
                        break;
                    case "常见问题":
                        // The FAQ page opens, and the statistics event is recorded, only when
                        // settings carry a non-empty FAQ URL.
                        if (appSettingBean != null && !TextUtils.isEmpty(appSettingBean.getFaq())) {
                            ARouter.getInstance().build("/activity/WebActivity")
                                    .withString("title", "常见问题")
                                    .withString("url", appSettingBean.getFaq())
                                    .navigation();
                            CommonUtil.getInstance().enterStatisticsPage("点击了常见问题", "FAQPage");
                        }
                        break;
                    case "联系客服":
                        SessionHelper.startCustomer(getContext(), getString(R.string.complaint_suggestions));
                        break;
                    case "添加客服":
                        // The WeChat service page opens only when at least one customer-service
                        // entry is configured; otherwise a toast shows.
                        if (appSettingBean.getCustomerServiceWX() != null && appSettingBean.getCustomerServiceWX().size() > 0) {
                            ARouter.getInstance().build("/activity/ServiceWeChatActivity").navigation();
                        } else {
                            MessageToast.show(mContext, "添加客服失败");
                        }
                        break;
                    case "投诉建议":
                        ARouter.getInstance().build("/activity/MyComplaintActivity").navigation();
                        break;
                    case "系统设置":
                        ARouter.getInstance().build("/activity/SettingActivity").navigation();
                        break;
                    case "在线时长":
                        ARouter.getInstance().build("/activity/AnchorStatisticsActivity").navigation();
                        break;
                    case "我的积分":
                        ARouter.getInstance().build("/activity/IntegralActivity").navigation();
                        break;
                    case "积分等级":
                        // Passes type 1 to the grade screen.
                        ARouter.getInstance().build("/activity/IntegralGradeActivity")
                                .withInt("type", 1)
                                .navigation();
                        break;
                }
            }
        });
        mineFunctionAdapter.setOnCheckedChangeListener(new MineFunctionAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, MineFunctionModel functionModel) {
                // The toast appears and the stored user is replaced only when a response arrives.
                HashMap<String, Object> map = new HashMap<>();
                // Only the friend-online notification flag is sent, set to the switch's new state.
                map.put("friendonlinenotify", isChecked);
                mLangService.postUserSetting(map)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                        MessageToast.show(mContext, "设置成功");
                    }
                });
            }
        });
    }

    private static void onAnnouncementClick(View v) {
        // Settings are read fresh on each tap because the method is static. A configured
        // announcement URL opens in the web screen, and otherwise the local announcement screen
        // opens.
        AppSettingBean setting = AppSettingUtil.getInstance().getAppSettingBean();
        if (setting != null && !TextUtils.isEmpty(setting.getClient_announcementUrl())) {
            ARouter.getInstance().build("/activity/WebActivity")
                    .withString("title", "防骗公告")
                    .withString("url", setting.getClient_announcementUrl())
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/AnnouncementActivity").navigation();
        }
    }

    private void refreshUserView() {
        // Anchors with anchor info are graded by star; everyone else, including anchors without
        // that info, is graded by userLevel cast to int.
        if (mUserInfo.anchor && mUserInfo.anchorInfoVO != null) {
            CommonUtil.getInstance().setGrade(mUserInfo.anchor, mUserInfo.anchorInfoVO.star, getBinding().llGradeBg);
            CommonUtil.getInstance().setGradeStr(mUserInfo.anchor, mUserInfo.anchorInfoVO.star, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
        } else {
            CommonUtil.getInstance().setGrade(mUserInfo.anchor, (int) mUserInfo.userLevel, getBinding().llGradeBg);
            CommonUtil.getInstance().setGradeStr(mUserInfo.anchor, (int) mUserInfo.userLevel, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
        }


        // Nickname, city and the ID line go into these views.
        getBinding().tvFansCount.setText(mUserInfo.nickname);
        getBinding().tvSign.setText(mUserInfo.city);
        getBinding().tvId.setText(String.format("ID:%s", mUserInfo.yuanfenhao));
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, mUserInfo.headerImg, getBinding().nivAvatar, UIUtil.dip2px(getContext(), 5));
        // The VIP block applies only when viplevel is above zero; otherwise just rlMoney
        // visibility is set by role.
        if (mUserInfo.viplevel > 0) {
            String vipStringDays = "";
            if (!TextUtils.isEmpty(mUserInfo.vipendtime)) {
                // Only the part before "T" is kept as the date. If that moment has already passed,
                // the days text stays empty; otherwise it is the span from now in "yyyy-MM-dd"
                // terms.
                String[] split = mUserInfo.vipendtime.split("T");
                long string2Millis = TimeUtils.string2Millis(split[0]);
                boolean after = System.currentTimeMillis() > string2Millis;
                if (after) {
                    vipStringDays = "";
                } else {
                    vipStringDays = TimeUtils.getFitTimeSpanByNow(split[0], 1, "yyyy-MM-dd");
                }
            } else {
                // A VIP with no end time gets a fixed days text instead of a computed one.
                vipStringDays = "27天";
            }
            getBinding().tvFansCount.setTextColor(ContextCompat.getColor(getContext(), R.color.red_common));
            // These default sizes are in pixels. Non-anchors whose days text is empty get the
            // larger 30 by 72 size below.
            getBinding().tvJob.setHeight(16);
            getBinding().tvJob.setWidth(39);
            getBinding().rlMoney.setVisibility(View.VISIBLE);
            getBinding().rlCover.setVisibility(View.VISIBLE);
            // An empty days text hides rlMoney for anchors and rlCover for other users.
            if (mUserInfo.anchor) {
                if (TextUtils.isEmpty(vipStringDays)) {
                    getBinding().rlMoney.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(vipStringDays)) {
                    getBinding().rlCover.setVisibility(View.GONE);
                    getBinding().tvJob.setHeight(30);
                    getBinding().tvJob.setWidth(72);
                }
            }

            getBinding().tvIncome.setTextSize(16);
            getBinding().tvIncome.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C6A433));
            getBinding().tvIncome.setText(String.format(getString(R.string.vip_mine_days), vipStringDays));
            // The VIP badge always uses userLevel, even for anchors, and it goes into llSetting
            // and tvHobby.
            CommonUtil.getInstance().setGrade(mUserInfo.anchor, (int) mUserInfo.userLevel, getBinding().llSetting);
            CommonUtil.getInstance().setGradeStr(mUserInfo.anchor, (int) mUserInfo.userLevel, getBinding().tvHobby, getBinding().tvLvGradeStr);

            // The matching level's range fills seekBarIncome once handleMessage receives the
            // prices.
            mPayPresenter.loadVipLevelPrice();
        } else {
            if (mUserInfo.anchor) {
                getBinding().rlMoney.setVisibility(View.GONE);
            } else {
                getBinding().rlMoney.setVisibility(View.VISIBLE);
            }
        }


        MineFunctionModel goldAccount = new MineFunctionModel(R.drawable.icon_mine_integral, "我的积分", false, false);
        MineFunctionModel giftBox = new MineFunctionModel(R.drawable.icon_mine_giftbox, "礼物盒", false, false);
        MineFunctionModel backpack = new MineFunctionModel(R.drawable.icon_backpack, "背包", false, false);
        MineFunctionModel mineSetting = new MineFunctionModel(R.drawable.icon_mine_setup, "系统设置", false, false);
        MineFunctionModel inviteUser;
        // A channel name containing "mss_360" swaps the help entry's label. The click switch
        // matches the labels exactly.
        if (CommonUtil.getInstance().getChannel().contains("mss_360")) {
            inviteUser = new MineFunctionModel(R.drawable.ic_mine_help_feed_back, "注销账户", false, false);
        } else {
            inviteUser = new MineFunctionModel(R.drawable.ic_mine_help_feed_back, "常见问题", false, false);
        }

        // The list is rebuilt from scratch on each redraw. An anchor who is not kf gets 8 entries:
        // points, gift box, backpack, online time, help, complaints, contact service, settings. A
        // regular user gets 5: points, backpack, help, complaints, settings.
        functionModels.clear();
        functionModels.add(goldAccount);
        if (mUserInfo.anchor) {
            functionModels.add(giftBox);
            functionModels.add(backpack);
        } else {
            functionModels.add(backpack);
        }
        if (mUserInfo.anchor) {
            MineFunctionModel onlineDuration = new MineFunctionModel(R.drawable.icon_time_count, "在线时长", false, false);
            functionModels.add(onlineDuration);
        }
        MineFunctionModel complaintAdv = new MineFunctionModel(R.drawable.icon_complaint_adv, "投诉建议", false, false);
        MineFunctionModel contactCustomerService = new MineFunctionModel(R.drawable.ic_mine_contact_customer_service, "联系客服", false, false);
        functionModels.add(inviteUser);
        functionModels.add(complaintAdv);
        if (!mUserInfo.kf && mUserInfo.anchor) {
            functionModels.add(contactCustomerService);
        }
        functionModels.add(mineSetting);

        // The list was changed in place, so the adapter must be told to rebind.
        mineFunctionAdapter.notifyDataSetChanged();
        getBinding().tvFollowCount.setText(String.valueOf(mUserInfo.followCount));
        getBinding().tvLikeCount.setText(String.valueOf(mUserInfo.fansCount));
        getBinding().tvVisitCount.setText(String.valueOf(mUserInfo.friendCount));
        getBinding().tvGradeTitle.setText(String.valueOf(mUserInfo.guardCount));
        // The level row is hidden for non-anchors; nothing in this method sets it visible.
        if (!mUserInfo.anchor) {
            getBinding().llLevel.setVisibility(View.GONE);
        }
        // Disabling the bar keeps it display-only, so the user cannot drag it.
        getBinding().seekBarPrice.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Routes by view id; ids with no case do nothing.
        switch (v.getId()) {
            case R.id.ll_apply_vip:
            case R.id.bt_auchor_vip:
            case R.id.bt_user_vip:
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId", "mine_vip").navigation();
                break;
            case R.id.ll_fans:
                ARouter.getInstance().build("/activity/FollowedMeListActivity").navigation();
                break;
            case R.id.modify_data:
            case R.id.rl_head:
                ARouter.getInstance().build("/activity/UserInfoActivity").navigation();
                break;
            case R.id.mine_wallet_ll:
                // The wallet screen depends on role: anchors get the anchor wallet.
                if (mUserInfo.anchor) {
                    ARouter.getInstance().build("/activity/MyAnchorWalletActivity").navigation();
                } else {
                    ARouter.getInstance().build("/activity/MyWalletActivity").navigation();
                }
                break;
            case R.id.mine_task_ll://任务
                ARouter.getInstance().build("/activity/TaskActivity").navigation();
                break;
            case R.id.ll_attention:
                ARouter.getInstance().build("/activity/AttentionActivity").navigation();
                break;
            case R.id.mine_member_ll:
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId", "mine_vip").navigation();
                break;
            case R.id.ll_friend:
                // The page event is posted on the shared bus, so whichever subscriber handles
                // main-page switching reacts.
                BusFactory.getBus().post(new SelectMainPageEventModel());
                break;
            case R.id.ll_recharge:
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", "Topup")
                        .navigation();
                break;
            case R.id.mine_share_rl:
                ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
                break;
            case R.id.ll_system_information:
                // Opens a chat session with the fixed "yfl_system" account, using 9 as the session
                // argument and the system-information title.
                SessionHelper.startP2PSession(getContext(), "yfl_system",
                        9,
                        getString(R.string.system_information),
                        null);
                break;
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    @Override
    public void initImmersionBar() {
        // Pads the title view below the status bar and uses dark status-bar icons to suit a light
        // header.
        ImmersionBar.with(this).titleBar(getBinding().view).statusBarDarkFont(true).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UserInfo model) {
        // Only the avatar and nickname are updated from the posted user; mUserInfo and other views
        // keep their values.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(getActivity(), model.headerImg, getBinding().nivAvatar, UIUtil.dip2px(getContext(), 5));
        getBinding().tvFansCount.setText(model.nickname);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SystemMessageModel model) {
        // Shows the posted unread system-message count.
        getBinding().tvCity.setText(String.valueOf(model.messageCount));
    }

    /**
     * @param model 刷新Mine界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(MineRefreshEventBean model) {
        // autoRefresh runs the same pull-to-refresh listener, which refetches the user and
        // redraws.
        getBinding().srlRefresh.autoRefresh();
    }

    /**
     * @param model 刷新Mine界面用户余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(RefreshUserBanlanceEventBean model) {
        // Balance events reload only the role-specific figure, not the whole profile.
        if (mUserInfo.anchor) {
            loadTodayIncome();
        } else {
            loadCoinBalance();
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Both presenters use what 5, so the presenter name decides how obj is cast.
        if (TextUtils.equals(message.presenterName, PayPresenter.class.getSimpleName())) {
            switch (message.what) {
                case 5:
                    List<IntegralGradeModle> vipLevelPriceModles = (List<IntegralGradeModle>) message.obj;
                    // Each level entry whose viplevel equals the user's updates the progress
                    // views. Without a cached balance the entry is skipped.
                    for (IntegralGradeModle modle : vipLevelPriceModles) {
                        if (mUserInfo.viplevel == modle.getViplevel()) {
                            UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                            if (userBalance == null) {
                                continue;
                            }
                            getBinding().tvAge.setText(userBalance.point + "/" + modle.getMax());
                            // The bar spans min..max when the points fall inside that level, and
                            // 0..max otherwise. For example, min 100, max 500 and 50 points give
                            // range 0..500 with progress 50, and tvAge reads "50/500".
                            if (userBalance.point >= modle.getMin() && userBalance.point <= modle.getMax()) {
                                getBinding().seekBarIncome.setRange(modle.getMin(), modle.getMax());
                            } else {
                                getBinding().seekBarIncome.setRange(0.0f, modle.getMax());
                            }
                            getBinding().seekBarIncome.setProgress(userBalance.point);
                        }
                    }
                    break;
            }
        } else if (TextUtils.equals(message.presenterName, LoginPresenter.class.getSimpleName())) {
            switch (message.what) {
                case 5:
                    // The settings are stored for later use only; the reward dialog waits for the
                    // next updateData pass.
                    appSettingBean = (AppSettingBean) message.obj;
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // No cleanup beyond the base class; network subscriptions end through their DESTROY
        // bindings.
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment's binding.
        return R.layout.fragment_mine_anchor;
    }

    @Override
    public void showMessage(int l) {

    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * 初始化数据库
     */
    public void resetDatabase() {
        // All tables are dropped and then recreated, so the database ends with the full schema and
        // no rows. Swapping the order would leave it without tables.
        DaoMaster.dropAllTables(GreenDaoManager.getInstance().getMaster().getDatabase(), true);
        DaoMaster.createAllTables(GreenDaoManager.getInstance().getMaster().getDatabase(), true);
    }
}

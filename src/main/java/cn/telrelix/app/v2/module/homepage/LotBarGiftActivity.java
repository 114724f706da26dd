/*
 * Shows a paged grid of gifts and sends the chosen one to a chosen friend through LangService,
 * with an optional slogan. initData filters the cached gift list and builds the pager, and the
 * pager records the selected gift. onActivityResult fills in the selected friend, and onResume
 * loads the wallet balance into userBalance. sendGift reads all three of these fields and posts
 * the request. On success it lowers the local balance, sends a gift chat message, queues the gift
 * animation and closes the screen.
 */
package cn.telrelix.app.v2.module.homepage;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityLotBarGiftBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.live.presenter.CallPresenter;
import cn.telrelix.app.v2.module.message.gift.CommonPagerAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class LotBarGiftActivity extends BaseActivity<ActivityLotBarGiftBinding>  implements IView {
    /**
     * Marked for ARouter injection. onResume and sendGift call it without a null check.
     */
    @Autowired
    LangService mLangService;

    private ViewPager viewPager;
    private CommonPagerAdapter pagerAdapter;

    private MagicIndicator magicIndicator;

    /**
     * Null until the friend picker returns with result code 200. sendGift refuses to send while it
     * is null.
     */
    private FriendModel selectedFriend;
    /**
     * Preset from the first page load if a gift carries is_selected, otherwise set by the pager's
     * selection listener.
     */
    private GiftInfo selectedGift;

    private CallPresenter mCallPresenter;


    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lot_bar_gift;
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String resId) {

    }

    @Override
    public void handleMessage(MVPMessage msg) {

    }


    /**
     * Null until the first balance response arrives. After a successful send, sendGift lowers
     * canUserCoin on this same object in place.
     */
    UserBalanceInfo userBalance;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("缘吧头条");

        viewPager = getBinding().viewPager;
        magicIndicator = getBinding().magicIndicator;

        // 数据加载
        GiftOutInfo cacheGiftInfo = GiftUtil.getInstance().getGiftInfoList();

        // Copying the cached list lets the loop remove entries without touching GiftUtil's list.
        // Removing through the iterator avoids ConcurrentModificationException.
        List<GiftInfo> giftInfoList = new ArrayList<>(cacheGiftInfo.giftInfoList);
        Iterator<GiftInfo> iterator = giftInfoList.iterator();
        while (iterator.hasNext()) {
            GiftInfo giftInfo = iterator.next();
            if (TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.NONE.getValue())) {
                iterator.remove();
            }

            if (TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                iterator.remove();
            }
        }

        // Widened to KeyBoardInfo for the adapter. setupPager casts each element back to GiftInfo,
        // so every element must be a GiftInfo.
        List<KeyBoardInfo> remoteDataList = new ArrayList<>(giftInfoList);
        // 加元素
        setupPager(10, 5, remoteDataList);

        UserUtil.getInstance().getUserInfo();
        // Used by sendGift to post the gift message into the chat with the friend.
        mCallPresenter = new CallPresenter(this, this);

        CommonUtil.getInstance().enterPage("进入缘吧赠送礼物页面", "enterPage");

    }

    @Override
    protected void onResume() {
        // The balance is fetched on every resume, so coming back from the recharge screen or the
        // friend picker shows the updated value. bindUntilEvent(DESTROY) drops a response that
        // arrives after the activity is destroyed.
        super.onResume();

        // 用户钱包
        mLangService.userBalance()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so this cast is unchecked. A response of another
                        // type would throw ClassCastException here.
                        UserBalanceInfo info = (UserBalanceInfo) o;
                        updateBalance(info);
                    }

                    // The parameter shadows the field, so the assignment needs
                    // LotBarGiftActivity.this. String.valueOf on a double prints a balance of 120
                    // as "120.0".
                    public void updateBalance(UserBalanceInfo userBalance) {
                        LotBarGiftActivity.this.userBalance = userBalance;
                        CallUtil.getInstance().saveUserBalance(userBalance);
                        double balance = userBalance.canUserCoin;
                        getBinding().tvBalance.setText(String.valueOf(balance));
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();

        getBinding().titleBar.back.setOnClickListener(this::close);

        getBinding().etSlogan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the counter text changes here. For example, 12 typed characters show
                // "12/40".
                getBinding().tvSloganCount.setText(s.length() + "/40");
            }
        });

        getBinding().selectFriendLayout.setOnClickListener(this::openFriendSelect);

        getBinding().recharge.setOnClickListener(LotBarGiftActivity::openRecharge);

        getBinding().sendButton.setOnClickListener(this::sendGift);
    }

    private void close(View view) {
        finish();
    }

    private void openFriendSelect(View view) {
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(new Intent(this, SelectFriendActivity.class), 100);
    }

    private static void openRecharge(View view) {
        ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", "Fate").navigation();
    }

    /**
     * The checks run in order: friend, then gift, then balance. The first one that fails shows its
     * hint, and nothing is sent. Nothing is sent either while the balance has not been loaded.
     */
    private void sendGift(View view) {
        if (selectedFriend == null) {
            MessageToast.show(mContext, "请选择好友");
            return;
        }

        if (selectedGift == null) {
            MessageToast.show(mContext, "请选择礼物");
            return;
        }

        if (userBalance == null) {
            return;
        }

        // A price equal to the balance still sends. With a balance of 50, a gift costing 50 goes
        // through, while one costing 51 opens the recharge hint instead.
        if (selectedGift.coinPrice > userBalance.canUserCoin) {
            CallUtil.getInstance().showHintRecharge(getSupportFragmentManager(), "", "Fate");
            return;
        }

        // The request always sends one gift ("count" 1) to a single friend id passed as a string,
        // with the trimmed slogan.
        Map<String, Object> map = new HashMap<>();
        map.put("count", 1);
        map.put("enableYuanBar", true);
        map.put("slogan", getBinding().etSlogan.getText().toString().trim());
        map.put("userids", String.valueOf(selectedFriend.myFriendid));
        // The loading view is hidden in both onNext and onError, so a failed send does not leave
        // it on screen.
        showLoadingView();

        mLangService.sendGift(selectedGift.id, map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String giftId) {
                        hideLoadingView();
                        // The balance is lowered locally by one gift's price rather than
                        // re-fetched, for example 120 - 50 leaves 70. tvBalance is not refreshed
                        // because the activity finishes next.
                        userBalance.canUserCoin = userBalance.canUserCoin - selectedGift.coinPrice;
                        CallUtil.getInstance().saveUserBalance(userBalance);

                        // The id returned by the server for this send goes into the chat message.
                        mCallPresenter.sendGiftMessage(String.valueOf(selectedFriend.myFriendid), selectedGift, giftId);
                        BigGiftAnimUtil.getInstance().addQueueGift(selectedGift);

                        MessageToast.show(mContext, "赠送成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 is a custom result code, not RESULT_OK. On a match, data is dereferenced without a
        // null check.
        if (requestCode == 100 && resultCode == 200) {
            selectedFriend = (FriendModel) data.getSerializableExtra("friendInfo");
            getBinding().friendInfoLayout.setVisibility(View.VISIBLE);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, selectedFriend.myFriendHeaderImg, getBinding().headImage, UiUtil.dip2px(5));
            getBinding().nickName.setText(selectedFriend.myFriendNickname);
            getBinding().address.setText(selectedFriend.myFriendCity);

            // Anchors are graded by star. Other users are graded by userLevel cast to int, which
            // truncates any fraction.
            if (selectedFriend.myFriendIsAnchor) {
                CommonUtil.getInstance().setGrade(selectedFriend.myFriendIsAnchor, selectedFriend.myFriendStar, getBinding().llGradeBg);
                CommonUtil.getInstance().setGradeStr(selectedFriend.myFriendIsAnchor, selectedFriend.myFriendStar, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
            } else {
                CommonUtil.getInstance().setGrade(selectedFriend.myFriendIsAnchor, (int) selectedFriend.userLevel, getBinding().llGradeBg);
                CommonUtil.getInstance().setGradeStr(selectedFriend.myFriendIsAnchor, (int) selectedFriend.userLevel, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
            }

            CommonUtil.getInstance().setOnlineStr(selectedFriend.myFriendOnlineStatus, getBinding().tvOnline, 0);
            CommonUtil.getInstance().setShowImgReal(mContext, selectedFriend.headerImgReal, getBinding().tvAuthenticateSelf);
            CommonUtil.getInstance().setShowRealPersonAuthok(selectedFriend.realpersonauthok, getBinding().tvRealName);

        }
    }

    /**
     * Called from initData with 10 rows and 5 columns. The adapter splits dataList into pages of
     * that size.
     */
    public void setupPager(int row, int column, List<KeyBoardInfo> dataList) {
        pagerAdapter = new CommonPagerAdapter(this, row, column);
        pagerAdapter.setSelectRlBg(R.drawable.shape_empty_5_ef1263);
        pagerAdapter.setNameColor(ContextCompat.getColor(this, R.color.color_333333));
        pagerAdapter.setData(dataList);

        // Keeps up to 6 pages on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(pagerAdapter);

        // If several gifts are flagged, the last flagged one wins. With none flagged, selectedGift
        // stays null until the user taps a gift.
        for (int i = 0; i < dataList.size(); i++) {
            GiftInfo keyBoardInfo = (GiftInfo) dataList.get(i);
            if (keyBoardInfo.is_selected) {
                selectedGift = keyBoardInfo;
            }
        }

        pagerAdapter.setOnCommonSelectedListener(new OnCommonSelectedListener() {
            @Override
            public void onSelected(KeyBoardInfo keyBoardInfo, int position) {
                // The instanceof check skips any non-gift item, so a selection never throws here.
                if (keyBoardInfo instanceof GiftInfo) {
                    selectedGift = (GiftInfo) keyBoardInfo;
                }
            }
        });

        // One indicator dot per adapter page.
        setupIndicator(pagerAdapter.getCount());
    }

    private void setupIndicator(int dotCount) {
        CircleNavigator navigator = new CircleNavigator(this);
        navigator.setCircleCount(dotCount);
        navigator.setCircleColor(ContextCompat.getColor(this, R.color.color_EF1263));
        navigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // A tap on a dot jumps to its page, and ViewPagerHelper.bind moves the dots when
                // the user swipes.
                viewPager.setCurrentItem(index);
            }
        });

        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}

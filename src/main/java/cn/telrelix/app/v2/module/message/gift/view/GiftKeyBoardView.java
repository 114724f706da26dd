/*
 * Gift keyboard panel with pages of gifts, a row of recipients, a count picker, a check box for
 * syncing to the ranking, and balance and recharge controls. The constructor inflates
 * gift_keyboard, wires the clicks, builds the preset count popup, shows the cached balance, hides
 * controls by anchor status and registers on the event bus; onDetachedFromWindow unregisters.
 * setGiftData must run before a send tap or setSelectGift, because it fills giftList,
 * selectedGift, selectedUsers and the send listener. Taps on the pager, recipients and popup
 * update selectedGift, selectedUsers and sendCount, and the send button hands these, together with
 * the check box state, to OnSendGiftListener.
 */
package cn.telrelix.app.v2.module.message.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.EventCoinCount;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.SendCountInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.PersonAdapter;
import cn.telrelix.app.v2.module.message.gift.CommonPagerAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SelectCountAdapter;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.EditDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.bus.BusFactory;
import com.lang.common.log.LogUtils;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.lang.common.view.widget.ScaleCircleNavigator;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;

public class GiftKeyBoardView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private ViewPager giftPager;
    private MagicIndicator pagerIndicator;
    private CommonPagerAdapter pagerAdapter;
    private OnSendGiftListener sendGiftListener;
    private TextView nicknameView;
    private TextView walletNumView;
    private TextView rechargeView;
    private TextView bagSendView;
    private TextView selectNumView;            // 选择数量
    private TextView applyView;
    private GiftInfo selectedGift;        // 选中的礼物
    /**
     * Number of the selected gift to send. It is reset to 1 whenever a new gift is picked, and a
     * value of 0 or below makes a send tap do nothing.
     */
    private int sendCount = 1;
    private List<KeyBoardInfo> giftList;
    private CheckBox syncCheckBox;
    private ArrayAdapter<SendCountInfo> countAdapter;
    private AppCompatSpinner numSpinner;
    /**
     * Recipient rows from the latest setGiftData call; the click handler treats entry 0 as the all
     * row.
     */
    private List<SendUserInfo> sendUsers;
    /**
     * Real recipients (id not -1) chosen for sending; the list is kept across setGiftData calls
     * and read by isNewSingleTarget.
     */
    private List<SendUserInfo> selectedUsers;
    private RecyclerView mRecyclerView;
    private ImageView vipIcon;
    private PersonAdapter personAdapter;
    private AnimationDrawable giftAnimation;
    private List<SendCountInfo> countList;
    private PopupWindow popupWindow;
    private Context mContext;
    /**
     * Passed as the eventId extra to the VIP and recharge screens.
     */
    private String eventId;
    private int mType = 1;
    private UserInfo mOtherUserInfo;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }


    public GiftKeyBoardView(Context context) {
        this(context, null);
        this.mContext = context;
    }


    public GiftKeyBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public GiftKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.gift_keyboard, this);
        nicknameView = view.findViewById(R.id.sign_nikename);
        walletNumView = view.findViewById(R.id.my_wallet_num);
        rechargeView = view.findViewById(R.id.tv_recharge);
        giftPager = view.findViewById(R.id.frag_gift_pager);
        syncCheckBox = view.findViewById(R.id.syncYfFlag);
        bagSendView = view.findViewById(R.id.bag_send);
        pagerIndicator = view.findViewById(R.id.frag_gift_pager_tab);
        numSpinner = view.findViewById(R.id.spinner);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        vipIcon = view.findViewById(R.id.iv_vip);
        selectNumView = view.findViewById(R.id.tv_select_num);
        applyView = view.findViewById(R.id.tv_gift_apply);
        RxViewUtil.setClickListener(vipIcon, this);    // 查看VIP
        RxViewUtil.setClickListener(rechargeView, this);   // 充值
        RxViewUtil.setClickListener(applyView, this);   // 请求礼物
        RxViewUtil.setClickListener(walletNumView, this);   // 充值
        RxViewUtil.setThrottledClickListener(bagSendView, 800, this);   //赠送
        selectNumView.setOnClickListener(this);   //选择数量
        numSpinner.setOnItemSelectedListener(this);
        // Preset counts for the popup, in descending order. The last entry has count 0 and opens
        // an input dialog instead of setting a count.
        countList = new ArrayList<>();
        SendCountInfo sendCountInfo = new SendCountInfo();
        sendCountInfo.count = 1314;
        sendCountInfo.content = "一生一世";
        SendCountInfo sendCountInfo2 = new SendCountInfo();
        sendCountInfo2.count = 999;
        sendCountInfo2.content = "天长地久";
        SendCountInfo sendCountInfo3 = new SendCountInfo();
        sendCountInfo3.count = 520;
        sendCountInfo3.content = "我爱你";
        SendCountInfo sendCountInfo4 = new SendCountInfo();
        sendCountInfo4.count = 230;
        sendCountInfo4.content = "爱上你";
        SendCountInfo sendCountInfo5 = new SendCountInfo();
        sendCountInfo5.count = 188;
        sendCountInfo5.content = "要抱抱";
        SendCountInfo sendCountInfo6 = new SendCountInfo();
        sendCountInfo6.count = 99;
        sendCountInfo6.content = "爱你久久";
        SendCountInfo sendCountInfo7 = new SendCountInfo();
        sendCountInfo7.count = 66;
        sendCountInfo7.content = "顺顺利利";
        SendCountInfo sendCountInfo8 = new SendCountInfo();
        sendCountInfo8.count = 22;
        sendCountInfo8.content = "双宿双飞";
        SendCountInfo sendCountInfo9 = new SendCountInfo();
        sendCountInfo9.count = 11;
        sendCountInfo9.content = "一心一意";
        SendCountInfo sendCountInfo10 = new SendCountInfo();
        sendCountInfo10.count = 0;
        sendCountInfo10.content = "其他数量";
        countList.add(sendCountInfo);
        countList.add(sendCountInfo2);
        countList.add(sendCountInfo3);
        countList.add(sendCountInfo4);
        countList.add(sendCountInfo5);
        countList.add(sendCountInfo6);
        countList.add(sendCountInfo7);
        countList.add(sendCountInfo8);
        countList.add(sendCountInfo9);
        countList.add(sendCountInfo10);
        // The popup is built once here; showPopup only displays it.
        setupCountPopup();
        selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), sendCount));
        // 余额
        UserBalanceInfo userInfo = CallUtil.getInstance().getUserBalance();
        if (userInfo != null) {
            // The cached canUserCoin is shown through CommonUtil.getTwo; nothing is shown if no
            // balance is cached yet.
            walletNumView.setText(String.valueOf(CommonUtil.getInstance().getTwo(userInfo.canUserCoin)));
        }
        int isAnchor = 0;
        // 获取当前用户的主播状态
        UserInfo mSelf = UserUtil.getInstance().getUserInfo();
        if (mSelf != null && mSelf.anchor) {
            isAnchor = 1;
        }
        // Anchors lose the VIP icon, and inside a P2P chat screen they also lose the balance,
        // nickname, recharge button and recipient row. Other users keep the VIP icon and lose the
        // request button.
        if (isAnchor == 1) {
            vipIcon.setVisibility(View.GONE);
            if (MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
                walletNumView.setVisibility(View.GONE);
                nicknameView.setVisibility(View.GONE);
                rechargeView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                bagSendView.setBackgroundResource(R.drawable.bg_shape_382144);
            }
        } else {
            vipIcon.setVisibility(View.VISIBLE);
            applyView.setVisibility(View.GONE);
        }
        // Paired with the unregister in onDetachedFromWindow.
        BusFactory.getBus().register(this);
        this.mContext = context;
    }

    /**
     * Stores the gifts, recipients and listener, and picks the selected gift. The pager and its
     * listeners are built on the first call only, while the recipient adapter and selection are
     * rebuilt on every call. Gifts must be GiftInfo instances, since they are cast, and when no
     * gift is flagged giftList must not be empty, because the fallback reads element 0.
     */
    public void setGiftData(int row, int colum, List<KeyBoardInfo> giftInfo, OnSendGiftListener listener, List<SendUserInfo> userInfos) {
        giftList = giftInfo;
        sendUsers = userInfos;
        this.sendGiftListener = listener;
        // Switching to a different single recipient resets the choice to the first gift. Otherwise
        // an already flagged gift is kept, and if none is flagged and no earlier choice exists,
        // the first gift is flagged. isNewSingleTarget can be true only after an earlier call has
        // filled selectedUsers, and by then pagerAdapter exists, so setData here always has an
        // adapter.
        if (isNewSingleTarget(userInfos)) {   //都只有一个对象，且对象不一样
            for (int i = 0; i < giftList.size(); i++) {
                GiftInfo giftInfo1 = (GiftInfo) giftList.get(i);
                giftInfo1.is_selected = i == 0;
                if (giftInfo1.is_selected) {
                    selectedGift = giftInfo1;
                }
            }
            pagerAdapter.setData(giftList);
        } else {
            for (int i = 0; i < giftList.size(); i++) {
                GiftInfo giftInfo1 = (GiftInfo) giftList.get(i);
                if (giftInfo1.is_selected) {
                    selectedGift = giftInfo1;
                }
            }
            if (selectedGift == null) {
                GiftInfo gift = (GiftInfo) giftList.get(0);
                gift.is_selected = true;
                selectedGift = gift;
            }
        }
        // The pager, indicator, check box listener, animation and recipient layout are set up
        // once. Later calls reuse them and pass new data to the pager only through the new-target
        // branch above.
        if (pagerAdapter == null) {
            pagerAdapter = new CommonPagerAdapter(getContext(), row, colum);
            pagerAdapter.setData(giftList);
            giftPager.setAdapter(pagerAdapter);
            pagerAdapter.setOnCommonSelectedListener(new OnCommonSelectedListener() {
                @Override
                public void onSelected(KeyBoardInfo keyBoardInfo, int type) {
                    if (keyBoardInfo instanceof GiftInfo) {
                        selectedGift = (GiftInfo) keyBoardInfo;
                        // Choosing a gift resets the count to 1 and checks the sync box only for
                        // gifts costing 100 coins or more; for example, a coinPrice of 99 leaves
                        // it unchecked.
                        sendCount = 1;
                        selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), sendCount));
                        if (selectedGift.coinPrice >= 100) {
                            syncCheckBox.setChecked(true);
                        } else {
                            syncCheckBox.setChecked(false);
                        }
                    }
                }
            });
            syncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Any check is undone, with a toast, while the selected gift costs under 100
                    // coins. This reads selectedGift directly, which the selection logic above has
                    // already set.
                    if (selectedGift.coinPrice < 100) {
                        buttonView.setChecked(false);
                        ToolsHelper.showToast("100聊币以下的礼物不能上榜哟");
                    }
                }
            });
            // One indicator dot per pager page, counted at first setup.
            setupIndicator(pagerAdapter.getCount());
            // The vipIcon drawable must be an AnimationDrawable for this cast; the animation is
            // stopped in onDetachedFromWindow.
            giftAnimation = (AnimationDrawable) vipIcon.getDrawable();
            giftAnimation.start();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Transparent 3dp gaps between recipient items.
            mRecyclerView.addItemDecoration(new RecycleViewDivider(
                    getContext(), LinearLayoutManager.HORIZONTAL, UiUtil.dip2px(3), ContextCompat.getColor(getContext(), R.color.transparent)));
        }
        personAdapter = new PersonAdapter(userInfos);
        mRecyclerView.setAdapter(personAdapter);
        // The list is cleared before the first add, so every flagged real user stays selected. If
        // no user is flagged, the list from an earlier call is kept.
        boolean cleared = false;
        for (int i = 0; i < userInfos.size(); i++) {
            SendUserInfo userInfo = userInfos.get(i);
            // Entries with id -1 are the all row and never enter selectedUsers. For example, rows
            // all(-1), A selected, B unselected and C selected give selectedUsers [A, C].
            if (userInfo.select && userInfo.id != -1) {
                if (selectedUsers == null) {
                    selectedUsers = new ArrayList<>();
                } else if (!cleared) {
                    selectedUsers.clear();
                }
                cleared = true;
                selectedUsers.add(userInfo);
            }
        }
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SendUserInfo sendUserInfo = (SendUserInfo) view.getTag();
                if (sendUserInfo.id == -1) { //点的是全部
                    // Toggling the all row: if it was selected, every row is deselected and the
                    // list emptied; otherwise every row is selected and every real user is added.
                    if (sendUserInfo.select) {
                        for (SendUserInfo info : userInfos) {
                            info.select = false;
                            selectedUsers.clear();
                        }
                    } else {
                        if (selectedUsers == null) {
                            selectedUsers = new ArrayList<>();
                        } else {
                            selectedUsers.clear();
                        }
                        for (SendUserInfo info : userInfos) {
                            info.select = true;
                            if (info.id != -1) {
                                selectedUsers.add(info);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A single user toggles on its own. The all row at index 0 is cleared only
                    // when the last user is removed, and it is set when the selected count reaches
                    // sendUsers.size() - 1. For example, with 4 rows (all plus three users),
                    // picking the third user gives 3 == 4 - 1, so the all row turns selected.
                    if (selectedUsers == null) {
                        selectedUsers = new ArrayList<>();
                    }
                    if (sendUserInfo.select) {
                        sendUserInfo.select = false;
                        removeSelectedUser(sendUserInfo);
                        if (selectedUsers.size() == 0) {
                            sendUsers.get(0).select = false;
                        }

                    } else {
                        sendUserInfo.select = true;
                        selectedUsers.add(sendUserInfo);
                        if ((sendUsers.size() - 1) == selectedUsers.size()) {
                            sendUsers.get(0).select = true;
                        }
                        LogUtils.d("wsk=====选中了r" + selectedUsers.size() + "数据");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 判断是不是单人多次送不同对象送礼物
     */
    private boolean isNewSingleTarget(List<SendUserInfo> userInfos) {
        // True only when an earlier selection exists, the new recipient list has exactly one
        // entry, and that entry's userInfo.id differs from the first previously selected user's
        // id. TextUtils.equals treats two null ids as equal.
        return selectedUsers != null && !selectedUsers.isEmpty() && userInfos.size() == 1 && !TextUtils.equals(selectedUsers.get(0).userInfo.id, userInfos.get(0).userInfo.id);
    }

    /**
     * Matches by numeric id rather than object identity, so a different SendUserInfo object with
     * the same id is also removed; every match is dropped.
     */
    private void removeSelectedUser(SendUserInfo sendUserInfo) {
        Iterator<SendUserInfo> iterator = selectedUsers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id == sendUserInfo.id) {
                iterator.remove();
            }
        }
        LogUtils.d("wsk=====选中了refuce" + selectedUsers.size() + "数据");
    }

    /**
     * 设置选中的礼物
     */
    public void setSelectGift(GiftInfo giftInfo) {
        // Flags only the gift whose id matches and unflags the rest; selectedGift becomes the
        // passed object itself. If no id matches, num stays 0 and the first page is shown.
        int num = 0;                      //找到对应礼物的位置
        for (int i = 0; i < giftList.size(); i++) {
            KeyBoardInfo keyBoardInfo = giftList.get(i);
            GiftInfo itemGiftInfo = (GiftInfo) keyBoardInfo;
            if (TextUtils.equals(giftInfo.id, itemGiftInfo.id)) {
                itemGiftInfo.is_selected = true;
                selectedGift = giftInfo;
                num = i;
            } else {
                itemGiftInfo.is_selected = false;
            }
        }
        // 选择第几页
        int page = num / 8 + 1;
        if (page == 0) page = 1;
        giftPager.setCurrentItem(page - 1);
        // Redraws the pages so the flags set above are shown.
        pagerAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_vip:
                ARouter.getInstance().build("/activity" + "/VipActivity").withString("eventId", eventId).navigation();
                break;
            case R.id.my_wallet_num:
                ARouter.getInstance().build("/activity" + "/DiamondRechargeActivity").withString("eventId", eventId).navigation();
                break;
            case R.id.bag_send:
                // A missing logged-in user or a count of 0 or below ends the tap silently. Presets
                // never set 0, but a parsed custom count can be 0 or negative.
                if (UserUtil.getInstance().getUserInfo() == null || sendCount <= 0) {
                    return;
                }
                if (selectedGift == null) {
                    MessageToast.show(mContext,"请选择礼物");
                    return;
                }
                // The count is written into the gift object handed to the listener.
                selectedGift.sendCount = sendCount;
                if (selectedUsers == null || selectedUsers.size() == 0) {
                    MessageToast.show(mContext,"请选择赠送的人");
                } else {
                    // 更新余额
                    UserBalanceInfo userInfo = CallUtil.getInstance().getUserBalance();
                    // Refreshes the shown balance from the cache before sending. A cached value of
                    // 0 or below is clamped to 0 in the cache itself.
                    if (userInfo != null) {
                        if (userInfo.canUserCoin > 0) {
                            String canUserCoin = userInfo.canUserCoin > 0 ? String.valueOf(CommonUtil.getInstance().getTwo(userInfo.canUserCoin)) : "0";
                            walletNumView.setText(canUserCoin);
                        } else {
                            userInfo.canUserCoin = 0.00;
                            walletNumView.setText(String.valueOf(CommonUtil.getInstance().getTwo(userInfo.canUserCoin)));
                        }
                    }
                    // sendGiftListener is called directly here, so setGiftData must have set it
                    // before any send tap.
                    sendGiftListener.onSendSelected(selectedGift, selectedUsers, syncCheckBox.isChecked());
                }
                break;
            case R.id.tv_recharge:
                // The recharge button doubles as a request button. When its trimmed text equals
                // the request label, the gift and recipients go to onAnchorDemandGift; otherwise
                // the recharge screen opens.
                if (rechargeView.getText().toString().trim().equals("请求")) {
                    if (sendGiftListener != null)
                        sendGiftListener.onAnchorDemandGift(selectedGift, selectedUsers);
                } else {
                    ARouter.getInstance().build("/activity" + "/DiamondRechargeActivity").withString("eventId", eventId).navigation();
                }
                break;
            case R.id.tv_gift_apply:
                if (sendGiftListener != null)
                    sendGiftListener.onAnchorDemandGift(selectedGift, selectedUsers);
                break;
            case R.id.tv_select_num:
                showPopup();
                break;
            default:
                break;
        }
    }

    /**
     * 设置指示器
     */
    private void setupIndicator(int pageCount) {

        // 设置ViewPager的缓存页面数
        giftPager.setOffscreenPageLimit(3);

        // Dot indicator with gray dots and the selected dot in color_EF1263; tapping a dot jumps
        // the pager to that page.
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getContext());
        navigator.setCircleCount(pageCount);
        navigator.setNormalCircleColor(Color.LTGRAY);
        navigator.setSelectedCircleColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
        navigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                giftPager.setCurrentItem(index);
            }
        });
        pagerIndicator.setNavigator(navigator);

        // Binds the indicator to the pager's scrolling so that swipes move the selected dot.
        ViewPagerHelper.bind(pagerIndicator, giftPager);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Builds the count popup as a vertical list of the countList presets. A preset sets sendCount
     * and closes the popup. The count-0 entry opens an EditDialog with type 4 over the current
     * activity and applies the typed number.
     */
    private void setupCountPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getContext());
        }
        View inflate = inflate(getContext(), R.layout.view_gift_count, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectCountAdapter countAdapter = new SelectCountAdapter(countList);
        recyclerView.setAdapter(countAdapter);
        countAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SendCountInfo countItem = (SendCountInfo) view.getTag();
                if (countItem.count == 0) {
                    EditDialog numDialog = new EditDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    numDialog.setArguments(bundle);
                    // The current activity must be a FragmentActivity for this cast.
                    numDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "editDialog");
                    numDialog.setClickListener(new EditDialog.ClickLister() {
                        @Override
                        public void onCecal() {
                            popupWindow.dismiss();
                        }

                        @Override
                        public void onSure(String confirm) {
                            if (!TextUtils.isEmpty(confirm)) {
                                // Empty input keeps the previous count. Text that parseInt cannot
                                // read, or that exceeds int range, also keeps the previous count.
                                try {
                                    sendCount = Integer.parseInt(confirm);
                                } catch (NumberFormatException e) {
                                    LogUtils.d("invalid count " + confirm);
                                }
                            }
                            // The label is updated even when the input was rejected, and it then
                            // shows the unchanged count.
                            selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), sendCount));
                            // Confirming closes both the dialog and the popup.
                            numDialog.dismissAllowingStateLoss();
                            popupWindow.dismiss();
                        }
                    });
                } else {
                    sendCount = countItem.count;
                    selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), sendCount));
                    popupWindow.dismiss();
                }

            }
        });
        popupWindow.setContentView(inflate);
        int width = UiUtil.dip2px(90);
        popupWindow.setWidth(width);
        // Outside touch together with a background drawable lets taps outside close the popup;
        // setFocusable(false) leaves focus with the window behind it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(GiftKeyBoardView::onPopupDismissed);
    }

    private static void onPopupDismissed() {
    }

    private void showPopup() {
        // Shown in the count label's window at the end edge, offset by 30dp horizontally and -10dp
        // vertically.
        popupWindow.showAtLocation(selectNumView, Gravity.END,
                UiUtil.dip2px(30), UiUtil.dip2px(-10));
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (giftAnimation != null)
            giftAnimation.stop();
        BusFactory.getBus().unregister(this);
    }


    @Subscribe
    public void upData(EventCoinCount eventCoinCount) {
        UserBalanceInfo userInfo = CallUtil.getInstance().getUserBalance();
        if (userInfo != null) {
            userInfo.canUserCoin -= eventCoinCount.coinCount;
            String canUserCoin = String.valueOf(CommonUtil.getInstance().getTwo(userInfo.canUserCoin));
            walletNumView.setText(canUserCoin);
        }
    }

    @Subscribe
    public void RechargeSuccess(RechargeSuccessEvent eventCoinCount) {
        UserBalanceInfo userInfo = CallUtil.getInstance().getUserBalance();
        if (userInfo != null) {
            walletNumView.setText(String.valueOf(userInfo.canUserCoin));
        }
    }

}

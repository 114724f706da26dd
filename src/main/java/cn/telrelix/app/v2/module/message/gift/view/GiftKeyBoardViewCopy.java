/*
 * A gift panel that lets the user pick a gift from tabbed pages, a send count and recipients, then
 * sends through an OnSendGiftListener or posts bus events. The constructor inflates the layout,
 * wires clicks, builds the fixed count popup, shows the cached balance and registers on the event
 * bus. bindData must run before any send, because it stores the listener, scene and recipients and
 * builds the tab fragments in a deferred Rx chain. A gift choice reaches getSelectKeyInfo, from
 * the bus or from the page listener, and sets selectedKeyInfo and giveCount, which onClick and
 * isBalanceInsufficient then read.
 */
package cn.telrelix.app.v2.module.message.gift.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.EventCoinCount;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.SendCountInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.LuckExplainEvent;
import cn.telrelix.app.v2.module.game.model.UpdateCountEvent;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.message.GiftCircleClickView;
import cn.telrelix.app.v2.module.message.PersonAdapter;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SelectCountAdapter;
import cn.telrelix.app.v2.module.message.gift.fragment.GiftClassTestFragment;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.module.message.model.EvenSendGiftInfo;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.module.message.model.RewardFailEvent;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.EditDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.bus.BusFactory;
import com.lang.common.log.LogUtils;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.lang.common.view.widget.TransitionCofyTitleView;
import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements IView only to surface toasts through showMessage, while click handling is shared by
 * one onClick that dispatches on the view id.
 */
public class GiftKeyBoardViewCopy extends LinearLayout implements View.OnClickListener, IView {

    /**
     * Scene value compared against GiftSceneEnum values; it decides which gifts are grouped into
     * tabs, where the count popup opens and whether bag send opens the continuous layout or sends
     * at once.
     */
    private String giftScene;
    private TextView nicknameView;
    private TextView walletNumView;
    private TextView rechargeView;
    private ViewPager viewPager;
    private CheckBox syncCheckBox;
    private TextView bagSendView;
    private View lineView;
    private RecyclerView mRecyclerView;
    private PersonAdapter personAdapter;

    private List<KeyBoardInfo> keyBoardInfos;
    private OnSendGiftListener sendGiftListener;
    private Context mContext;
    private PopupWindow popupWindow;
    /**
     * Count sent to each recipient; it starts at 1, returns to 1 on every gift selection, is set
     * from the popup, is capped at 100 when typed, and is set to 0 by reset().
     */
    private int giveCount = 1;
    private ImageView vipView;
    private RoundTextView selectNumView;
    private TextView applyView;
    private MagicIndicator magicIndicator;
    private List<String> titles;

    private List<Fragment> fragments;
    private HomeAdapter homeAdapter;
    private FragmentManager mFragmentManager;
    private FragmentActivity mFragmentActivity;
    private RoundRelativeLayout headLayout;
    /**
     * Preset rows for the count popup; the row whose count is 0 is the sentinel that opens a
     * free-entry dialog instead of setting a count.
     */
    private List<SendCountInfo> sendCounts;
    private TextView luckyExplainView;
    private AppSettingBean appSetting;
    private UserInfo mUserInfo;
    /**
     * Tracks only the select-all button state and is independent of the header row with id -1 in
     * the recipient strip.
     */
    private boolean allSelected = false;
    private String eventId;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    private TextView continuousSendView;
    private RelativeLayout continuousSendLayout;
    private ConstraintLayout keyboardLayout;
    private GiftCircleClickView circleClickView;
    private TextView selectAllView;
    private RelativeLayout bottomLayout;
    /**
     * Either a GiftInfo or a BagGiftInfo, or null before any selection; the instanceof checks on
     * it decide pricing, the bag-count check and whether a request is allowed.
     */
    private KeyBoardInfo selectedKeyInfo;
    /**
     * Cleared before each send attempt and overwritten from RewardFailEvent.
     */
    private boolean sendFail = false;

    /**
     * Backs personAdapter; an entry with id -1 acts as the all-recipients header and is never
     * copied into selectedUsers.
     */
    private List<SendUserInfo> allUsers;
    /**
     * Stays null until the first selection, so every writer creates it on demand before adding.
     */
    private List<SendUserInfo> selectedUsers;
    private ArrayList<GiftInfo> giftInfos;
    /**
     * Only ever incremented, by each tap on the continuous-send layout.
     */
    private int comboCount=0;
    /**
     * 是否启用幸运礼物
     */
    private boolean luckyGiftEnabled;

    public GiftKeyBoardViewCopy(Context context) {
        // The chained constructor has already set mContext, so this assignment repeats it after
        // the three-argument constructor returns.
        this(context, null);
        mContext = context;
    }

    public GiftKeyBoardViewCopy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public GiftKeyBoardViewCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout to this LinearLayout, so the lookups
        // below search its children.
        View view = inflate(getContext(), R.layout.gift_keyboard_cofy, this);
        nicknameView = view.findViewById(R.id.sign_nikename);
        walletNumView = view.findViewById(R.id.my_wallet_num);
        rechargeView = view.findViewById(R.id.tv_recharge);
        viewPager = view.findViewById(R.id.frag_gift_pager);
        syncCheckBox = view.findViewById(R.id.syncYfFlag);
        bagSendView = view.findViewById(R.id.bag_send);
        lineView = view.findViewById(R.id.view_line2);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        vipView = view.findViewById(R.id.iv_vip);
        selectNumView = view.findViewById(R.id.tv_select_num);
        applyView = view.findViewById(R.id.tv_gift_apply);
        magicIndicator = view.findViewById(R.id.frag_pager_tab);
        headLayout = view.findViewById(R.id.gift_head_layout);
        luckyExplainView = view.findViewById(R.id.tv_lucky_explain);
        continuousSendView = view.findViewById(R.id.tv_continuous_send);
        continuousSendLayout = view.findViewById(R.id.rl_continuous_send);
        keyboardLayout = view.findViewById(R.id.cll_gift_key);
        circleClickView = view.findViewById(R.id.gift_circle_view);
        selectAllView = view.findViewById(R.id.tv_select_all);
        bottomLayout = view.findViewById(R.id.rl_bottom);

        // Throttled views drop rapid repeat taps, the apply view with a 120 ms window; bag send,
        // continuous send, the circle view and select-all get plain listeners, so every tap on
        // them reaches onClick and each continuous-send tap counts.
        RxViewUtil.throttleClick(vipView, this);
        RxViewUtil.throttleClick(rechargeView, this);
        RxViewUtil.throttleClickWithWindow(applyView, 120L, this);
        RxViewUtil.throttleClick(walletNumView, this);
        RxViewUtil.throttleClick(luckyExplainView, this);
        RxViewUtil.throttleClick(bottomLayout, this);
        RxViewUtil.throttleClick(keyboardLayout, this);
        bagSendView.setOnClickListener(this);
        continuousSendLayout.setOnClickListener(this);
        circleClickView.setOnClickListener(this);
        selectAllView.setOnClickListener(this);

        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        selectNumView.setOnClickListener(this);
        //初始化数量
        sendCounts = new ArrayList<>();
        SendCountInfo one = new SendCountInfo();
        one.count = 99;
        one.content = "爱你久久";
        SendCountInfo two = new SendCountInfo();
        two.count = 66;
        two.content = "顺顺利利";
        SendCountInfo three = new SendCountInfo();
        three.count = 22;
        three.content = "双宿双飞";
        SendCountInfo four = new SendCountInfo();
        four.count = 11;
        four.content = "一心一意";

        SendCountInfo five = new SendCountInfo();
        five.count = 0;
        five.content = "其他数量";
        sendCounts.add(one);
        sendCounts.add(two);
        sendCounts.add(three);
        sendCounts.add(four);
        sendCounts.add(five);
        // Must run after sendCounts is filled, because the popup adapter is built directly from
        // that list.
        initCountPopup();
        // The label is formatted from giveCount, which is 1 here.
        selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), giveCount));
        UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
        if (balance != null) {
            // The clamp writes into the cached balance object, so a negative value becomes 0 for
            // later readers too.
            if (balance.canUserCoin <= 0) {
                balance.canUserCoin = 0;
            }
            // roundDown keeps two decimals, so a balance of 12.349 shows as 12.34.
            walletNumView.setText(String.valueOf(DoubleHelper.roundDown(balance.canUserCoin, 2)));
        } else {
            walletNumView.setText(String.valueOf(0));
        }
        appSetting = AppSettingUtil.getInstance().getAppSettingBean();
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // An anchor inside the P2P chat activity loses the recipient strip, recharge entry and
        // header, and sees the apply view only when anchor_askforgift is 1; an anchor anywhere
        // else keeps those views.
        if (mUserInfo != null && mUserInfo.anchor) {//主播身份
            vipView.setVisibility(GONE);
            if (MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
                nicknameView.setVisibility(GONE);
                lineView.setVisibility(GONE);
                rechargeView.setVisibility(GONE);
                mRecyclerView.setVisibility(GONE);
                headLayout.setVisibility(GONE);
                if (appSetting != null && appSetting.getAnchor_askforgift() == 1) {
                    applyView.setVisibility(VISIBLE);
                } else {
                    applyView.setVisibility(GONE);
                }

            }
        } else { //观众身份
            // Viewers never see the VIP or apply views, and the header layout is forced visible.
            vipView.setVisibility(GONE);
            applyView.setVisibility(GONE);
            headLayout.setVisibility(VISIBLE);

        }


        // Registration lets the @Subscribe methods below receive events; onDetachedFromWindow
        // undoes it.
        BusFactory.getBus().register(this);
        allUsers = new ArrayList<>();
        // Recipients scroll horizontally with a 3 dp transparent gap between items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayout.HORIZONTAL, UiUtil.dip2px(3), ContextCompat.getColor(getContext(), R.color.transparent)));
        personAdapter = new PersonAdapter(allUsers);
        mRecyclerView.setAdapter(personAdapter);

        UserInfo userInfo = UserUtil.getInstance().getUserInfo();

        // Bag send is hidden only for anchors and only when the sendGiftClose preference is stored
        // as true; a missing preference reads as false.
        boolean sendGiftClose = SPUtils.getInstance().getBoolean("sendGiftClose", false);
        if (userInfo!=null&&userInfo.anchor){
            if (sendGiftClose){
                bagSendView.setVisibility(View.GONE);
            }
        }

        mContext = context;
    }

    /**
     * May be called many times: tabs are built only while fragments is empty, but the listener,
     * scene, lucky flag, recipients and click handlers are replaced on every call.
     */
    public void bindData(List<KeyBoardInfo> keyBoardInfos, OnSendGiftListener onSendGiftListener, List<SendUserInfo> userList, FragmentManager fragmentManager, String giftScene, boolean luckyGiftEnabled) {
        this.keyBoardInfos = keyBoardInfos;
        sendGiftListener = onSendGiftListener;
        this.giftScene = giftScene;
        this.luckyGiftEnabled = luckyGiftEnabled;
        // Each bind starts with the circle and select-all views hidden and the keyboard shown.
        circleClickView.setVisibility(View.GONE);
        keyboardLayout.setVisibility(VISIBLE);
        selectAllView.setVisibility(View.GONE);
        if (fragments.size() == 0) {
            mFragmentManager = fragmentManager;
            Map<String, ArrayList<GiftInfo>> map = new LinkedHashMap<String, ArrayList<GiftInfo>>();
            // Because observeOn comes before map, both the grouping and the subscriber run on the
            // main thread; the zero-second timer only defers the work past the current call.
            Observable.timer(0, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<Long, Map<String, ArrayList<GiftInfo>>>() {

                @Override
                public Map<String, ArrayList<GiftInfo>> apply(Long aLong) throws Exception {
                    LogUtils.e("wsk----------------keygift开始便利数据-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                    // Every entry is cast to GiftInfo, so the list passed to bindData must contain
                    // only GiftInfo objects or the cast throws.
                    for (KeyBoardInfo giftInfo : GiftKeyBoardViewCopy.this.keyBoardInfos) {
                        GiftInfo keyBoardInfo = (GiftInfo) giftInfo;
                        // Gifts whose allowScene is NONE never appear in any tab.
                        if (TextUtils.equals(keyBoardInfo.allowScene, GiftSceneEnum.NONE.getValue())) {
                            continue;
                        }

                        // A gift is dropped only when scene and allowScene name the two different
                        // single scenes: scene CHAT_ROOM with allowScene IM_AND_YUAN_BAR is
                        // dropped, scene CHAT_ROOM with allowScene CHAT_ROOM is kept, and any
                        // other pairing is kept.
                        if (!(TextUtils.equals(GiftSceneEnum.CHAT_ROOM.getValue(), GiftKeyBoardViewCopy.this.giftScene) && TextUtils.equals(keyBoardInfo.allowScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue())) && !(TextUtils.equals(GiftSceneEnum.IM_AND_YUAN_BAR.getValue(), GiftKeyBoardViewCopy.this.giftScene) && TextUtils.equals(keyBoardInfo.allowScene, GiftSceneEnum.CHAT_ROOM.getValue()))) {
                            // Gifts are grouped by giftBarTab; the LinkedHashMap keeps first-seen
                            // order, which becomes the tab order.
                            if (map.get(keyBoardInfo.giftBarTab) == null) {
                                ArrayList<GiftInfo> keyBoardInfos = new ArrayList<>();
                                map.put(keyBoardInfo.giftBarTab, keyBoardInfos);
                            }
                            ArrayList<GiftInfo> keyBoardInfos = map.get(keyBoardInfo.giftBarTab);
                            keyBoardInfos.add(keyBoardInfo);
                            map.put(keyBoardInfo.giftBarTab, keyBoardInfos);
                        }
                    }
                    return map;
                }
            }).subscribe(new Consumer<Map<String, ArrayList<GiftInfo>>>() {
                @Override
                public void accept(Map<String, ArrayList<GiftInfo>> map) throws Exception {
                    LogUtils.e("wsk----------------keygift便利完成-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                    Set<String> strings = map.keySet();
                    // The key list follows map insertion order, so position i here is the grouping
                    // position of each tab.
                    ArrayList<String> lists = new ArrayList<String>(strings);


                    // The index passed to each fragment is the map position, not the page
                    // position; with keys [A, lucky, B] and lucky gifts disabled, the pages are A
                    // with index 0 and B with index 2.
                    for (int i = 0; i < lists.size(); i++) {
                        String key = lists.get(i);
                        // The lucky tab is created only when luckyGiftEnabled was true at bind
                        // time, and its gifts are otherwise discarded.
                        if (TextUtils.equals(key,"幸运礼物")){
                            if (GiftKeyBoardViewCopy.this.luckyGiftEnabled){
                                titles.add(key);
                                Fragment giftFragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                                        .withParcelableArrayList("giftList", map.get(key))
                                        .withString("giftScene", GiftKeyBoardViewCopy.this.giftScene)
                                        .withInt("index", i)
                                        .navigation();
                                fragments.add(giftFragment);
                            }
                        }else {
                            titles.add(key);
                            Fragment giftFragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                                    .withParcelableArrayList("giftList", map.get(key))
                                    .withString("giftScene", GiftKeyBoardViewCopy.this.giftScene)
                                    .withInt("index", i)
                                    .navigation();
                            fragments.add(giftFragment);
                        }

                    }

                    // The bag tab is always last, gets no giftList and takes index lists.size();
                    // onPageSelected matches this exact padded title, so both strings must change
                    // together.
                    titles.add("  背包  ");
                    Fragment giftFragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                            .withString("giftScene", GiftKeyBoardViewCopy.this.giftScene)
                            .withInt("index", lists.size())
                            .navigation();
                    fragments.add(giftFragment);
                    // The adapter is set before initTitle so the page listener added there can
                    // read fragments through homeAdapter.
                    homeAdapter = new HomeAdapter(fragmentManager, fragments);
                    viewPager.setAdapter(homeAdapter);
                    initTitle();
                    // onPageSelected does not fire for the first page, so the explain and apply
                    // views are set here from the first title; titles is never empty because the
                    // bag tab is always added.
                    if (TextUtils.equals(titles.get(0),"幸运礼物")){
                        luckyExplainView.setVisibility(VISIBLE);
                        applyView.setVisibility(GONE);
                    }else {
                        luckyExplainView.setVisibility(GONE);
                    }


                }
            });
        }

        // Recipients are replaced on each bind, and selectedUsers is rebuilt from the select
        // flags, skipping the id -1 header.
        allUsers.clear();
        allUsers.addAll(userList);
        if (selectedUsers != null) {
            selectedUsers.clear();
        }
        for (int i = 0; i < allUsers.size(); i++) {
            SendUserInfo sendUserInfo = allUsers.get(i);
            if (sendUserInfo.select && sendUserInfo.id != -1) {
                if (selectedUsers == null) {
                    selectedUsers = new ArrayList<>();
                }
                selectedUsers.add(sendUserInfo);
            }
        }
        personAdapter.notifyDataSetChanged();
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                // The clicked recipient comes from the view tag rather than from the position
                // argument.
                SendUserInfo sendUserInfo = (SendUserInfo) view.getTag();
                // Tapping the header toggles every recipient in userList, which holds the same
                // objects as allUsers; selecting all adds each non-header user, and deselecting
                // empties selectedUsers.
                if (sendUserInfo.id == -1) {
                    if (sendUserInfo.select) {
                        for (SendUserInfo userInfo : userList) {
                            userInfo.select = false;
                            selectedUsers.clear();
                        }
                    } else {
                        if (selectedUsers == null) {
                            selectedUsers = new ArrayList<>();
                        }
                        selectedUsers.clear();
                        for (SendUserInfo userInfo : userList) {
                            userInfo.select = true;
                            if (userInfo.id != -1) {
                                selectedUsers.add(userInfo);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {

                    if (selectedUsers == null) {
                        selectedUsers = new ArrayList<>();
                    }
                    // Selecting one user counts toward the header: with a header and three users,
                    // selecting the third gives 3 == 4 - 1, so the header at index 0 is marked;
                    // removing the last selected user unmarks it.
                    if (sendUserInfo.select) {
                        sendUserInfo.select = false;
                        removeSelectUser(sendUserInfo);
                        if (selectedUsers.size() == 0) {
                            allUsers.get(0).select = false;
                        }
                    } else {
                        sendUserInfo.select = true;
                        selectedUsers.add(sendUserInfo);
                        if (allUsers.size() - 1 == selectedUsers.size()) {
                            allUsers.get(0).select = true;
                        }
                        LogUtils.d("wsk=====选中了r" + selectedUsers.size() + "数据");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });


        // Whenever the box changes it is forced back to a value derived from the selected gift's
        // price: below 100 unchecked, 100 or more checked, so 99 gives false and 100 gives true.
        // The inner setChecked does not loop, because the listener only fires on a real change.
        // With no gift selected the user's toggle stands.
        syncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (selectedKeyInfo instanceof GiftInfo) {
                    GiftInfo giftInfo = (GiftInfo) selectedKeyInfo;
                    if (giftInfo.coinPrice < 100) {
                        buttonView.setChecked(false);
                        if (giftInfo.giftBarTab.contains("幸运礼物")) {


                        }
                    } else {
                        buttonView.setChecked(true);
                    }
                } else if (selectedKeyInfo instanceof BagGiftInfo) {
                    BagGiftInfo bagGiftInfo = (BagGiftInfo) selectedKeyInfo;
                    if (bagGiftInfo.goodsInfo.coinPrice < 100) {
                        buttonView.setChecked(false);
                    } else {
                        buttonView.setChecked(true);
                    }
                }

            }
        });


    }


    /**
     * Builds the tab strip from titles, with white 14 sp normal text and 16 sp selected text;
     * getIndicator returns null, so no underline is drawn, and tapping a title moves the
     * ViewPager.
     */
    private void initTitle() {
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setRightPadding(0);
        commonNavigator.setLeftPadding(0);
        commonNavigator.setScrollPivotX(0.0f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TransitionCofyTitleView clipPagerTitleView = new TransitionCofyTitleView(context);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.white));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ef1263));
                clipPagerTitleView.setNormalTextSize(14);
                clipPagerTitleView.setSelectedTextSize(16);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Forwards ViewPager scroll callbacks to the MagicIndicator so the strip follows swipes,
        // and updates the per-tab views on each page change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // The lucky tab shows the explain entry and hides apply; the bag tab hides both;
                // any other tab hides explain and reapplies the anchor, P2P and anchor_askforgift
                // rule used in the constructor.
                if (TextUtils.equals(titles.get(position), "幸运礼物")) {
                    luckyExplainView.setVisibility(VISIBLE);
                    applyView.setVisibility(GONE);
                } else if (TextUtils.equals(titles.get(position), "  背包  ")) {
                    applyView.setVisibility(GONE);
                    luckyExplainView.setVisibility(GONE);
                } else {
                    luckyExplainView.setVisibility(GONE);
                    if (mUserInfo != null && mUserInfo.anchor) {//主播身份
                        if (MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
                            if (appSetting != null && appSetting.getAnchor_askforgift() == 1) {
                                applyView.setVisibility(VISIBLE);
                            } else {
                                applyView.setVisibility(GONE);
                            }
                        }
                    }
                }

                // Switching pages hides the send views, then restores the gift the new page had
                // selected by calling getSelectKeyInfo directly; the cast assumes every page the
                // route builds is a GiftClassTestFragment.
                hideSendViews();
                GiftWrapper otherMsg = ((GiftClassTestFragment) homeAdapter.getItem(position)).getSelectedGiftWrapper();
                if (otherMsg != null) {
                    getSelectKeyInfo(otherMsg);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Matches by id rather than identity, so every entry sharing the tapped user's id is removed.
     */
    private void removeSelectUser(SendUserInfo sendUserInfo) {
        Iterator<SendUserInfo> iterator = selectedUsers.iterator();
        while (iterator.hasNext()) {
            SendUserInfo next = iterator.next();
            if (next.id == sendUserInfo.id) {
                iterator.remove();
            }
        }

        LogUtils.d("wsk=====选中了refuce" + selectedUsers.size() + "数据");
    }

    @Override
    public void onClick(View v) {
        // The wallet number and the VIP view both open their activities with eventId, which stays
        // null unless setEventId was called.
        if (R.id.my_wallet_num == v.getId()) {
            ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", eventId).navigation();
        } else if (R.id.tv_recharge == v.getId()) {
            // When its trimmed text equals the request label, the recharge view asks for the
            // selected gift instead of opening recharge; a true result from isRealpersonauthok
            // stops the request, and only GiftInfo selections are sent, while bag gifts get a
            // toast.
            if (rechargeView.getText().toString().trim().equals("请求")) {//礼物索要入口
                if (CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()))
                    return;
                if (sendGiftListener != null) {
                    if (selectedKeyInfo instanceof GiftInfo) {
                        sendGiftListener.onAnchorDemandGift(selectedKeyInfo, selectedUsers);
                    } else {
                        ToolsHelper.showToast("背包的不能请求哟");
                    }

                }

            } else {
                ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", eventId).navigation();
            }
        } else if (R.id.iv_vip == v.getId()) {
            ARouter.getInstance().build("/activity/VipActivity").withString("eventId", eventId).navigation();
        } else if (R.id.bag_send == v.getId()) {//背包赠送
            // Guards run in order: a logged-in user, a positive giveCount, a selected gift, at
            // least one recipient, then the balance or bag-count check.
            if (UserUtil.getInstance().getUserInfo() == null) return;
            if (giveCount <= 0) return;

            if (selectedKeyInfo == null) {
                MessageToast.show(mContext, "请选择礼物");
                return;
            }
            if (selectedUsers == null || selectedUsers.size() == 0) {
                MessageToast.show(mContext, "请选择赠送的人");
                return;
            }

            // When the check fails, the continuous-send layout is hidden so a stale combo button
            // is not left showing.
            if (isBalanceInsufficient()) {
                if (continuousSendLayout.getVisibility() == View.VISIBLE) {
                    continuousSendLayout.setVisibility(View.GONE);
                }
                return;
            }
            sendFail = false;
            // In a chat room the first tap only reveals the continuous-send layout; in other
            // scenes the gift is sent at once through the listener, which bindData must have set.
            if (TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                if (continuousSendLayout.getVisibility() != View.VISIBLE) {
                    continuousSendLayout.setVisibility(View.VISIBLE);
                }
            } else {
                sendGiftListener.onSendSelected(selectedKeyInfo, selectedUsers, syncCheckBox.isChecked());
                // Bag stock is reduced by giveCount times recipients through the bus, so 3 gifts
                // to 2 people posts a count of 6.
                if (selectedKeyInfo instanceof BagGiftInfo) {
                    UpdateCountEvent updateCountEvent = new UpdateCountEvent();
                    updateCountEvent.bagGiftInfo = (BagGiftInfo) selectedKeyInfo;
                    updateCountEvent.count = giveCount * selectedUsers.size();
                    BusFactory.getBus().post(updateCountEvent);
                }
            }
        } else if (R.id.tv_select_num == v.getId()) {

            showPopup();
        } else if (R.id.rl_continuous_send == v.getId()) {//连续赠送
            // Each combo tap repeats the balance check, which also rewrites the gift's sendCount
            // from giveCount.
            if (isBalanceInsufficient()) return;
            comboCount++;
            sendFail = false;
            LogUtils.e("tv_lucky_explain---------------------礼物连击次数--"+"comboCount="+comboCount);
            EvenSendGiftInfo sendGiftInfo = new EvenSendGiftInfo();
            sendGiftInfo.keyBoardInfo = selectedKeyInfo;
            sendGiftInfo.sendUserList = selectedUsers;
            sendGiftInfo.isCheck = syncCheckBox.isChecked();


        } else if (R.id.tv_lucky_explain == v.getId()) {
            // The explanation is not shown here; a LuckExplainEvent is posted for a bus subscriber
            // to handle.
            BusFactory.getBus().post(new LuckExplainEvent());
        } else if (R.id.tv_gift_apply == v.getId()) {
            // Same request path as the request label on the recharge view: the real-person check
            // first, then only GiftInfo selections reach onAnchorDemandGift.
            if (CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()))
                return;
            if (sendGiftListener != null) {
                if (selectedKeyInfo instanceof GiftInfo) {
                    sendGiftListener.onAnchorDemandGift(selectedKeyInfo, selectedUsers);
                } else {
                    ToolsHelper.showToast("背包的不能请求哟");
                }
            }
        } else if (R.id.tv_select_all == v.getId()) {
            // Deselecting clears every flag and empties selectedUsers; selecting sets every flag,
            // the header's too, appends each non-header user, and swaps the button icon to match
            // allSelected.
            if (allSelected) {
                for (SendUserInfo userInfo : allUsers) {
                    userInfo.select = false;
                    selectedUsers.clear();
                }
                allSelected = false;
                selectAllView.setBackgroundResource(R.drawable.icon_all_link);
            } else {
                if (selectedUsers == null) {
                    selectedUsers = new ArrayList<>();
                }
                for (SendUserInfo userInfo : allUsers) {
                    userInfo.select = true;
                    if (userInfo.id != -1) {
                        selectedUsers.add(userInfo);
                    }
                }
                allSelected = true;
                selectAllView.setBackgroundResource(R.drawable.icon_all_link_select);
            }
            personAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when the send must stop, and as a side effect writes giveCount into the gift's
     * sendCount. For a GiftInfo the cost is giveCount times recipients times coinPrice, so 3 × 2 ×
     * 50 = 300 against a balance of 250 shows the recharge prompt and returns true. For a
     * BagGiftInfo the limit is its count, so 3 × 2 = 6 against 5 shows a toast. A missing balance
     * only sets the text to 0 and returns false, and selectedUsers must be non-null for either
     * gift type.
     */
    private boolean isBalanceInsufficient() {
        if (selectedKeyInfo instanceof GiftInfo) {
            GiftInfo giftInfo = (GiftInfo) selectedKeyInfo;
            giftInfo.sendCount = giveCount;
            UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
            if (balance != null) {
                if (balance.canUserCoin < giveCount * selectedUsers.size() * giftInfo.coinPrice) {  //钻石不足
                    CallUtil.getInstance().showHintRecharge(mFragmentManager, "", "home_gift");
                    return true;
                } else {
                    // On success the wallet text is refreshed; a balance that is zero or below but
                    // still passed the check is clamped to 0 in the cached object before display.
                    if (balance.canUserCoin > 0) {
                        walletNumView.setText(balance.canUserCoin > 0 ? String.valueOf(DoubleHelper.roundDown(balance.canUserCoin, 2)) : "0");
                    } else {
                        balance.canUserCoin = 0;
                        walletNumView.setText(String.valueOf(DoubleHelper.roundDown(balance.canUserCoin, 2)));
                    }
                }
            } else {
                walletNumView.setText(String.valueOf(0));
            }
        } else if (selectedKeyInfo instanceof BagGiftInfo) {
            BagGiftInfo giftInfo = (BagGiftInfo) selectedKeyInfo;
            giftInfo.goodsInfo.sendCount = giveCount;
            if (giveCount * selectedUsers.size() > giftInfo.count) {
                MessageToast.show(mContext, "您赠送的数量超过背包的余额");
                return true;
            }
        }
        return false;
    }


    /**
     * One popup is created and reused. A preset row sets giveCount directly, while the sentinel
     * row opens an EditDialog of type 4 on the current activity, which must be a FragmentActivity.
     */
    private void initCountPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getContext());
        }

        View popupView = inflate(getContext(), R.layout.view_gift_count, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectCountAdapter adapter = new SelectCountAdapter(sendCounts);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SendCountInfo countInfo = (SendCountInfo) view.getTag();
                if (countInfo.count == 0) {

                    final EditDialog editDialog = new EditDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    editDialog.setArguments(bundle);
                    // The dialog is shown on the current activity's fragment manager rather than
                    // the one passed to bindData.
                    editDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "editDialog");
                    editDialog.setClickLister(new EditDialog.ClickLister() {
                        @Override
                        public void onCecal() {
                            // Cancelling the dialog also closes the popup, and giveCount keeps its
                            // old value.
                            popupWindow.dismiss();
                        }

                        @Override
                        public void onSure(String text) {

                            // Empty input, or a number beyond int range, keeps the previous count.
                            // Values above 100 are capped, so 250 becomes 100. There is no lower
                            // bound, and 0 leaves bag send silently blocked.
                            if (!TextUtils.isEmpty(text)) {
                                try {
                                    giveCount = Integer.parseInt(text);
                                } catch (NumberFormatException e) {
                                    LogUtils.d("invalid count " + text);
                                }
                            }
                            if (giveCount > 100) {
                                giveCount = 100;
                                MessageToast.show(mContext, "最多赠送100个");
                            }
                            // The label is refreshed even when parsing failed, so it always shows
                            // the count that will actually be sent.
                            selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), giveCount));
                            editDialog.dismissAllowingStateLoss();
                            popupWindow.dismiss();
                        }
                    });
                } else {
                    giveCount = countInfo.count;
                    selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), giveCount));
                    popupWindow.dismiss();
                }

            }
        });

        popupWindow.setContentView(popupView);
        // Width is fixed at 120 dp; a background drawable together with outside touch lets a tap
        // outside dismiss the popup, and it is not focusable.
        int px = UiUtil.dip2px(120);
        popupWindow.setWidth(px);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        // The dismiss callback is a static method with an empty body, so dismissing changes no
        // state.
        popupWindow.setOnDismissListener(GiftKeyBoardViewCopy::onPopupDismissed);
    }

    private static void onPopupDismissed() {
    }

    /**
     * The popup opens on selectNumView's window at the bottom end, offset 5 dp from the edge and
     * 90 dp up in a chat room or 40 dp up elsewhere.
     */
    private void showPopup() {
        if (TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
            popupWindow.showAtLocation(selectNumView, Gravity.END | Gravity.BOTTOM, UiUtil.dip2px(5), UiUtil.dip2px(90));
        } else {
            popupWindow.showAtLocation(selectNumView, Gravity.END | Gravity.BOTTOM, UiUtil.dip2px(5), UiUtil.dip2px(40));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in the constructor so the bus stops delivering events to a
        // detached view.
        BusFactory.getBus().unregister(this);
    }

    /**
     * 键盘是否显示
     */
    public boolean isKeyboardVisible() {
        return keyboardLayout.getVisibility() == VISIBLE;
    }

    /**
     * 连击视图是否显示
     */
    public boolean isCircleVisible() {
        return circleClickView.getVisibility() == VISIBLE;
    }


    /**
     * Hiding uses INVISIBLE, so the keyboard area keeps its space in the layout, and the
     * continuous-send layout is hidden with it.
     */
    public void toggleKeyboard() {

        if (isKeyboardVisible()) {
            keyboardLayout.setVisibility(INVISIBLE);
            continuousSendLayout.setVisibility(View.GONE);
        } else {
            keyboardLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Deducts spent coins from the cached balance, clamps at 0, shows it and saves it back, so
     * spending 300 from 250 stores and shows 0.
     */
    @Subscribe
    public void upData(EventCoinCount coinCount) {
        UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
        if (balance != null) {
            balance.canUserCoin -= coinCount.coinCount;
            if (balance.canUserCoin <= 0) {
                balance.canUserCoin = 0;
            }
            walletNumView.setText(String.valueOf(DoubleHelper.roundDown(balance.canUserCoin, 2)));
            CallUtil.getInstance().saveUserBalance(balance);
        } else {
            walletNumView.setText(String.valueOf(0));
        }
    }

    /**
     * Nothing is fetched here: the cached balance is re-read, a negative value is clamped to 0,
     * and the result is shown.
     */
    @Subscribe
    public void rechargeSuccess(RechargeSuccessEvent event) {
        UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
        if (balance != null) {
            if (balance.canUserCoin <= 0) {
                balance.canUserCoin = 0;
            }
            walletNumView.setText(String.valueOf(DoubleHelper.roundDown(balance.canUserCoin, 2)));
        } else {
            walletNumView.setText(String.valueOf(0));
        }
    }


    /**
     * Called from the bus and from the page listener. Each selection resets repeatedlySum and
     * giveCount to 1 and sets the sync box by the same price threshold of 100 the checkbox
     * listener enforces, then hides the send views and relabels the count.
     */
    @Subscribe
    public void getSelectKeyInfo(GiftWrapper giftWrapper) {
        selectedKeyInfo = giftWrapper.keyBoardInfo;
        if (selectedKeyInfo instanceof GiftInfo) {
            GiftInfo selectedKeyInfo2 = (GiftInfo) selectedKeyInfo;
            selectedKeyInfo2.repeatedlySum = 0;
            giveCount = 1;
            if (selectedKeyInfo2.coinPrice >= 100) {
                syncCheckBox.setChecked(true);
            } else {
                syncCheckBox.setChecked(false);
            }

        } else if (selectedKeyInfo instanceof BagGiftInfo) {
            BagGiftInfo selectedKeyInfo2 = (BagGiftInfo) selectedKeyInfo;
            selectedKeyInfo2.goodsInfo.repeatedlySum = 0;
            giveCount = 1;
            //背包礼物
            if (selectedKeyInfo2.goodsInfo.coinPrice >= 100) {
                syncCheckBox.setChecked(true);
            } else {
                syncCheckBox.setChecked(false);
            }

        }
        hideSendViews();
        selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), giveCount));
    }

    /**
     * Stores the failure flag carried by the event.
     */
    @Subscribe
    public void rewardFailEvent(RewardFailEvent fail) {
        sendFail = fail.sendFail;
    }

    /**
     * Hides the continuous-send layout and the circle view only when they are shown.
     */
    private void hideSendViews() {
        if (continuousSendLayout.getVisibility() == View.VISIBLE) {
            continuousSendLayout.setVisibility(View.GONE);
        }
        if (circleClickView.getVisibility() == View.VISIBLE) {
            circleClickView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {

    }

    /**
     * Both overloads surface messages as toasts, one from text and one from a resource.
     */
    @Override
    public void showMessage(String message) {
        ToolsHelper.showToast(message);
    }

    @Override
    public void showMessage(int type) {
        ToolsHelper.showToastRes(type);
    }

    /**
     * Clears the selection and sets giveCount to 0, so bag send returns at once until
     * getSelectKeyInfo or the popup sets a positive count; the count label is not updated here.
     */
    public void reset() {
        selectedKeyInfo = null;
        giveCount = 0;
        if (circleClickView.getVisibility() == VISIBLE) {
            circleClickView.setVisibility(View.GONE);
        }
    }


}

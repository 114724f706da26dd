/*
 * Shows the signed-in user's recent IM conversations as a list, with a header view for system,
 * complaint, recharge and game-notify entries. setMessageData turns each RecentContact into a
 * UserInfo row, deletes expired or low-relation sessions, sends server accounts to the header, and
 * posts the unread total. Profile fields come from userInfoCache, which fillUserInfosFromDb fills
 * from the local greenDAO table on a throttled two-second queue that notifyDataSetChanged feeds;
 * ids missing locally are fetched from the server and stored, so a later pass picks them up.
 * EventBus subscribers handle pinning, deletion, permission, tips and first-message prompts, and a
 * long-press popup offers delete, pin and multi-select.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.EventBusModel;
import cn.telrelix.app.v2.anchor.model.NotificationPermissionEvent;
import cn.telrelix.app.v2.anchor.model.SystemMessageModel;
import cn.telrelix.app.v2.anchor.module.activity.message.SearchActivity;
import cn.telrelix.app.v2.anchor.view.PopupWindowUtil;
import cn.telrelix.app.v2.base.IMBaseFragment;
import cn.telrelix.app.v2.databinding.FragmentConversationBinding;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.FirstMessageBean;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.MessageDialog;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.mine.model.MyTipsEvent;
import cn.telrelix.app.v2.module.mine.model.MyTipsModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.UserTaskRewardView;
import cn.telrelix.app.v2.view.VerticalScrollTextView;
import cn.telrelix.app.v2.view.dialog.AcceptMessageDialog;
import cn.telrelix.app.v2.view.dialog.ReplyMessageDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.StickEvent;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.DoubleClick;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.model.DeleteRecentEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends IMBaseFragment<FragmentConversationBinding> implements View.OnClickListener {

    /**
     * Created in initAdapter over userInfos; stays null when initData returns early for a missing
     * user, which is why most handlers check it before use.
     */
    private ConversationAdapter adapter;

    /**
     * Row list shared with the adapter, so clearing or refilling it in setMessageData changes what
     * the adapter shows; index i here is adapter position i + 1 because of the header view.
     */
    private List<UserInfo> userInfos = new ArrayList<>();

    /**
     * Ids of non-server contacts kept by the last setMessageData pass; scheduleRefresh hands this
     * list to fillUserInfosFromDb.
     */
    private List<String> accountIds = new ArrayList<>();

    /**
     * Profiles keyed by user id, written by fillUserInfosFromDb and read by setMessageData, so
     * rows rebuilt from fresh RecentContacts keep the names, avatars and lock state loaded
     * earlier.
     */
    private HashMap<String, UserInfo> userInfoCache = new HashMap<>();

    /**
     * Holds the titles of tipModels in the same order, so the scroller's current index points at
     * the matching model in onTipClick.
     */
    private List<String> tipTitles = new ArrayList<>();

    List<MyTipsModel> tipModels = new ArrayList<>();

    private ReplyMessageDialog replyMessageDialog;

    private AcceptMessageDialog acceptMessageDialog;

    /**
     * Sum of unread counts rebuilt on each setMessageData pass and posted as an UnReadEvent.
     */
    private int unreadTotal;

    private PopupWindow popupWindow;

    private UserInfo currentUser;

    private ConversationHeadView headView;

    /**
     * Header entries for the two system message types; first read from the local DAO in
     * createHeadView and then replaced by refresh events.
     */
    private ConversationModel startRechargeConversation;

    private ConversationModel gameNotifyConversation;

    /**
     * Each element is a pending profile refresh; only its size matters, and the head is taken off
     * one at a time as each delayed refresh runs.
     */
    private LinkedList<Object> refreshQueue = new LinkedList<>();

    /**
     * Bound to the main looper, so delayed refreshes run on the UI thread where userInfos is also
     * changed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private MessageDialog messageDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a signed-in user nothing is set up, and the adapter, callback and header stay
        // null.
        currentUser = UserUtil.getInstance().getUserInfo();
        if (currentUser == null) return;
        if (currentUser.anchor) {
            loadMyTips();
        } else {
            getBinding().tipsLayout.setVisibility(View.GONE);
        }
        // The callback must exist before initAdapter, which passes it to the adapter; initCallBack
        // returns early if one is already set.
        initCallBack();
        initAdapter();
        //检查消息权限
        if (!NotificationPermissionUtils.isNotifyEnabled(mContext)) {//当前无权限
            getBinding().notificationLayout.setVisibility(View.VISIBLE);
        }
        // A valid user whose balance check fails gets the unlock button, and the adapter is told
        // the user has not paid; setFirstMessage and setMessageData repeat this same check.
        if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {
            LogUtils.e("--------------非付费用户超过两天-------------");
            getBinding().btOpenClock.setVisibility(View.VISIBLE);
            adapter.setUserIsPay(false);
        } else {
            getBinding().btOpenClock.setVisibility(View.GONE);
            adapter.setUserIsPay(true);
        }
        if (null != currentUser && currentUser.anchor) {
        }
        insertQueueGameNotify();
    }

    /**
     * 加载主播自己的提示信息
     */
    private void loadMyTips() {
        // The subscription is disposed when the fragment reaches DESTROY, so a late reply cannot
        // touch a destroyed binding.
        mLangService.postAppMyTips()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<MyTipsModel>>() {
                    @Override
                    public void onNext(List<MyTipsModel> myTipsModels) {
                        // Both tip lists are cleared and refilled together to keep indexes
                        // aligned; a null or empty reply hides the tips bar.
                        if (myTipsModels != null && myTipsModels.size() > 0) {
                            tipTitles.clear();
                            tipModels.clear();
                            tipModels.addAll(myTipsModels);
                            for (MyTipsModel myTipsModel : myTipsModels) {
                                tipTitles.add(myTipsModel.getTitle());
                            }
                            VerticalScrollTextView verticalScrollTextView = getBinding().tipsTextView;
                            verticalScrollTextView.setHtmlDataSource(tipTitles);
                            verticalScrollTextView.startPlay();
                            getBinding().tipsLayout.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().tipsLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the tips bar rather than showing stale titles.
                        super.onError(e);
                        getBinding().tipsLayout.setVisibility(View.GONE);
                    }
                });
    }


    private void initCallBack() {
        // Only the tip-message digest is supplied; the other callbacks do nothing and the
        // attachment digest returns null.
        if (callback != null) return;
        callback = new RecentContactsCallback() {

            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
            }

            @Override
            public void onItemClick(RecentContact recent) {
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // Looks the last message up by its uuid to show its text as the row digest;
                // returns null when the message is not found or has empty content.
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<>(1);
                uuids.add(msgId);

                // This is the SDK's blocking query, so it runs on whatever thread calls the digest
                // callback.
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    String content = msg.getContent();
                    if (content != null && !TextUtils.isEmpty(content)) {
                        return content;
                    }
                }
                return null;
            }
        };
    }

    private RecentContactsCallback callback;

    @Override
    public void setListener() {
        super.setListener();
        getBinding().deleteMessage.setOnClickListener(this);
        getBinding().searchButton.setOnClickListener(this);
        getBinding().btOpenClock.setOnClickListener(this);
        getBinding().tipsTextView.setOnClickListener(view -> onTipClick(view));
        getBinding().deleteMessageCancle.setOnClickListener(this);
        getBinding().ivDismiss.setOnClickListener(this);
    }

    private void onTipClick(View view) {
        // Asks the scrolling text which title is showing now and opens that tip's url, if it has
        // one, through the shared url handler.
        int i = getBinding().tipsTextView.getCurrentItemIndex();
        if (tipTitles != null && tipTitles.size() > 0) {
            // Uses tipModels with an index read from tipTitles; both are filled in one pass in
            // loadMyTips, so their sizes match.
            MyTipsModel myTipsModel = tipModels.get(i);
            if (!TextUtils.isEmpty(myTipsModel.getUrl())) {
                PushInfo pushInfo = new PushInfo();
                pushInfo.url = myTipsModel.getUrl();
                AnalysisMessageUtil.getInstance().urlAnalyze(pushInfo);
            }
        }
    }

    private void initAdapter() {
        // The adapter keeps a reference to userInfos rather than a copy made here, which is why
        // later list changes only need a notify call.
        adapter = new ConversationAdapter(userInfos);
        adapter.setCallback(callback);
        getBinding().recyclerView.setLayoutManager(LayoutManagerUtil.getVerticalLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
        OverScrollDecoratorHelper.setUpOverScroll(getBinding().recyclerView, 0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Users failing the payment check cannot open or select rows; a tap does nothing.
                if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {//鉴权
                    return;
                }
                UserInfo userInfo = (UserInfo) view.getTag();
                // In multi-select mode a tap flips the row's delete mark instead of opening the
                // chat; position + 1 skips the header view.
                if (ConversationFragment.this.adapter.isSelectMode()) {
                    userInfos.get(position).isMessageDelete = !userInfo.isMessageDelete;
                    adapter.notifyItemChanged(position + 1);
                } else {
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    // When the free-user IM lock setting is 0, every row opens directly and the
                    // imLocked flag is ignored.
                    if (appSettingBean != null && appSettingBean.getFreeUserImLocked() == 0) {
                        int type = 0;
                        // Session type 2 is passed for followed or friend contacts, 0 otherwise;
                        // the title prefers the alias and falls back to the nickname.
                        if (userInfo.followed || userInfo.friend) {
                            type = 2;
                        }
                        SessionHelper.startP2PSession(mContext, userInfo.id, type, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, "");
                        return;
                    }
                    // A locked row shows the recharge hint instead of opening the session.
                    if (userInfo.imLocked) {
                        CallUtil.getInstance().showHintImLock(getChildFragmentManager(), userInfo.id, "", getString(R.string.im_lock), getString(R.string.recharge), getString(R.string.member_recharge));
                    } else {
                        int type = 0;
                        if (userInfo.followed || userInfo.friend) {
                            type = 2;
                        }
                        SessionHelper.startP2PSession(mContext, userInfo.id, type, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, "");
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's UserInfo is read from the clicked view's tag; a child view without a
                // tag is ignored.
                final UserInfo userInfo = (UserInfo) view.getTag();
                if (userInfo == null) return;
                switch (view.getId()) {
                    case R.id.rll_call_up:
                        // The video call starts only if the contact allows video; otherwise the
                        // tap is silently ignored.
                        if (userInfo.enablevideo) {
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.VIDEO.getValue(), "private_letters_video");
                        }
                        break;
                    case R.id.iv_head:
                        //跳转到主页
                        CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                        break;
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The same payment gate as a tap: blocked users get no popup.
                if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {//鉴权
                    return false;
                }
                UserInfo userInfo = (UserInfo) view.getTag();
                showPopupMenu(view, userInfo);
                return false;
            }
        });
        // Adding the header shifts every data row down by one adapter position, the reason for the
        // + 1 offsets elsewhere.
        adapter.setHeaderView(createHeadView());
        CommonUtil.getInstance().enterStatisticsPage("进入会话列表页面", "messageList");
    }

    /**
     * 长按弹出选择菜单
     */
    private void showPopupMenu(final View view, final UserInfo userInfo) {
        View popupView = createPopupView(userInfo);
        // The popup is focusable, so it takes touches while open and can be dismissed by touching
        // outside it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that outside touches close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 显示PopupWindow
        int[] location = PopupWindowUtil.calculatePopupPosition(view, popupView, adapter.getParentX(), adapter.getParentY());
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    private View createPopupView(UserInfo userInfo) {
        // Matches the row to the inherited items collection by contact id; may be null, and then
        // the delete and pin actions do nothing.
        final RecentContact recentContact = findRecentContact(userInfo);
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.popup_message, null);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        RecyclerView group_recycler = (RecyclerView) root.findViewById(R.id.group_recycler);

        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };

        // 删除选中的会话
        root.findViewById(R.id.change_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // 删除会话，删除后，消息历史被一起删除
                if (recentContact != null) {
                    // Removes both the recent entry and its whole chat history in the SDK before
                    // dropping it from the local collection and rebuilding the list.
                    NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                    NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType());
                    items.remove(recentContact);
                    refreshMessages(true);
                }
            }
        });

        root.findViewById(R.id.select_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (adapter != null) {
                    // Enters multi-select mode and shows the delete bar; the delete_message and
                    // delete_message_cancle buttons in onClick leave it.
                    adapter.setSelectMode(true);
                    getBinding().deleteLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        TextView stick = (TextView) root.findViewById(R.id.black_list);

        // Tag 1L is the flag this screen treats as pinned; the label shows unpin when it is set
        // and pin otherwise.
        if (recentContact != null) {
            if (isTagSet(recentContact, 1L)) {
                stick.setText(getString(R.string.main_msg_list_clear_sticky_on_top));
            } else {
                stick.setText(getString(R.string.main_msg_list_sticky_on_top));
            }
        }

        // 置顶和取消置顶
        root.findViewById(R.id.black_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (recentContact != null) {
                    // Flips tag 1L; stickMessage uses the same toggle for pin requests arriving
                    // over the event bus.
                    if (isTagSet(recentContact, 1L)) {
                        removeTag(recentContact, 1L);
                    } else {
                        addTag(recentContact, 1L);
                    }
                    // The changed tag is saved to the SDK with updateRecent before the list is
                    // rebuilt, so the new order sticks.
                    NIMClient.getService(MsgService.class).updateRecent(recentContact);
                    refreshMessages(false);
                }
            }
        });
        return root;
    }


    @Subscribe
    public void refresh(ConversationModel conversationModel) {
        if (conversationModel != null) {
            if (TextUtils.equals(conversationModel.messageType, ContentType.STARTRECHARGE.getValue())) {
                startRechargeConversation = conversationModel;
            } else if (TextUtils.equals(conversationModel.messageType, ContentType.GAME_NOTIFY.getValue())) {
                gameNotifyConversation = conversationModel;
            }
            if (headView != null) {
                headView.setMatchAndPrizeItems(startRechargeConversation, gameNotifyConversation);
            }
        }
    }

    private View createHeadView() {
        // Builds the header and seeds both system entries from the local database for the
        // "yfl_system" session, so they show before any refresh event arrives.
        headView = new ConversationHeadView(getContext());
        startRechargeConversation = DaoUtil.getInstance().getQueryConversationModel("yfl_system",
                ContentType.STARTRECHARGE.getValue());
        gameNotifyConversation = DaoUtil.getInstance().getQueryConversationModel("yfl_system",
                ContentType.GAME_NOTIFY.getValue());
        headView.setMatchAndPrizeItems(startRechargeConversation, gameNotifyConversation);
        headView.setClickLister(new ConversationHeadView.ClickLister() {
            @Override
            public void onSuggestionClick() {
                currentUser = SessionHelper.startCustomer(getContext(), getString(R.string.complaint_suggestions));
            }

            @Override
            public void onSystemUnreadClick(int selectIndex) {
                ARouter.getInstance().build("/activity/SystemMessageActivity")
                        .withString("userId", "yfl_system")
                        .withInt("selectCount", selectIndex)
                        .navigation();
            }

            @Override
            public void onChatTabClick(int type) {
                // Tab 0 opens the recharge chat and tab 1 the game-notify chat; the local
                // readCount is set to 0 and the header redrawn so the badge clears at once.
                if (type == 0) {
                    if (startRechargeConversation != null) {
                        ARouter.getInstance().build("/activity/ChatActivity")
                                .withString("userId", startRechargeConversation.sessionId)
                                .withString("contentType", startRechargeConversation.messageType)
                                .navigation();
                        startRechargeConversation.readCount = 0;
                        headView.setMatchAndPrizeItems(startRechargeConversation, gameNotifyConversation);
                    }
                } else if (type == 1) {
                    if (gameNotifyConversation != null) {
                        ARouter.getInstance().build("/activity/ChatActivity")
                                .withString("userId", gameNotifyConversation.sessionId)
                                .withString("contentType", gameNotifyConversation.messageType)
                                .navigation();
                        gameNotifyConversation.readCount = 0;
                        headView.setMatchAndPrizeItems(startRechargeConversation, gameNotifyConversation);
                    }
                }
            }
        });
        return headView;
    }

    int type;

    @Autowired
    LangService mLangService;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_open_clock:
                if (currentUser != null) {
                    CallUtil.getInstance().showHintImAd(getChildFragmentManager(), currentUser.id,
                            "", getString(R.string.im_no_pay), getString(R.string.close), getString(R.string.recharge));
                }
                break;
            case R.id.delete_message:
                // Deletes each row marked in select mode from the SDK, with its chat history, and
                // from items, then leaves select mode and rebuilds the list once.
                for (int i = 0; i < userInfos.size(); i++) {
                    UserInfo userInfo = userInfos.get(i);
                    if (userInfo.isMessageDelete) {
                        RecentContact recentContact = userInfo.recentContact;
                        NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                        NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType());
                        items.remove(recentContact);
                    }
                }
                getBinding().deleteLayout.setVisibility(View.GONE);
                adapter.setSelectMode(false);
                refreshMessages(true);
                break;
            case R.id.delete_message_cancle:
                getBinding().deleteLayout.setVisibility(View.GONE);
                adapter.setSelectMode(false);
                break;
            case R.id.iv_dismiss:
                getBinding().notificationLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_commit_per:
                NotificationPermissionUtils.startNotification(MyApplication.getInstance().currentActivity);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void updateData() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel eventBusModel) {
        // Event type 1 empties the list and the SDK message database; other types are ignored.
        if (eventBusModel != null && eventBusModel.getType() == 1) {
            userInfos.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            NIMClient.getService(MsgService.class).clearMsgDatabase(true);
        }
    }

    //提醒消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFirstMessage(FirstMessageBean firstMessageBean) {
        if (currentUser == null || adapter == null) return;
        // Shows the reply dialog at most once per user: it needs the "fristMessage-" flag, set for
        // anchors in setMessageReceiver, and sets "fristMessageDialog-" so it never shows again.
        if (SharedPreferenceUtil.get("fristMessage-" + currentUser.id, false)
                && !SharedPreferenceUtil.get("fristMessageDialog-" + currentUser.id, false)) {
            if (replyMessageDialog == null) {
                replyMessageDialog = new ReplyMessageDialog();
            }
            replyMessageDialog.show(getChildFragmentManager(), "replyMessageDialog");
            SharedPreferenceUtil.put("fristMessageDialog-" + currentUser.id, true);
        }

        // Re-runs the payment check, so the unlock button and adapter state follow balance changes
        // that arrive with this event.
        if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {
            LogUtils.e("--------------非付费用户超过两天-------------");
            getBinding().btOpenClock.setVisibility(View.VISIBLE);
            adapter.setUserIsPay(false);
        } else {
            getBinding().btOpenClock.setVisibility(View.GONE);
            adapter.setUserIsPay(true);
        }
        if (null != currentUser && currentUser.anchor) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stickMessage(StickEvent stickEvent) {
        // Toggles pin on every recent contact whose id matches the event's user id, shows a toast,
        // saves it and rebuilds the list.
        String userId = stickEvent.userId;
        for (RecentContact recentContact : items) {
            if (TextUtils.equals(recentContact.getContactId(), userId)) {
                if (isTagSet(recentContact, 1L)) {
                    removeTag(recentContact, 1L);
                    ToolsHelper.showToast("取消置顶成功");
                } else {
                    addTag(recentContact, 1L);
                    ToolsHelper.showToast("置顶成功");
                }
                NIMClient.getService(MsgService.class).updateRecent(recentContact);
                refreshMessages(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationPermission(NotificationPermissionEvent notificationPermissionEvent) {
        // Shows or hides the permission banner to match the permission state carried by the event.
        if (notificationPermissionEvent.isNotifyEnabled()) {
            getBinding().notificationLayout.setVisibility(View.GONE);
        } else {
            getBinding().notificationLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postTipsEvent(MyTipsEvent myTipsEvent) {
        // Any tips event reloads the tip titles from the server.
        loadMyTips();
    }

    /**
     * 按会话ID删除最近联系人及其聊天记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteRecentEvent(DeleteRecentEvent deleteRecentEvent) {
        // Each contact matching the session id is deleted in the SDK with its history; the match
        // is kept and removed from items after the loop, so items is not changed while the
        // iterator walks it.
        Iterator<RecentContact> iterator = items.iterator();
        RecentContact removeParam = null;
        while (iterator.hasNext()) {
            RecentContact recentContact = iterator.next();
            if (TextUtils.equals(recentContact.getContactId(), deleteRecentEvent.sessionId)) {
                NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), recentContact.getSessionType());
                removeParam = recentContact;
            }
        }
        if (null != removeParam) {
            items.remove(removeParam);
            refreshMessages(true);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Redraws rows at once, while profile data reload goes through the throttled queue below.
        if (adapter != null) {
            LogUtils.e("conv------------刷新消息");
            adapter.notifyDataSetChanged();
        }
        // Calls that DoubleClick.isFastDoubleClick flags as too soon after the previous one are
        // dropped from the queue.
        boolean doubleEvent = DoubleClick.isFastDoubleClick();
        if (!doubleEvent) {
            LogUtils.e("conv------------两次刷新消息间隔大于5秒，开始更新数据");
            refreshQueue.offer(new Object());
            // A refresh chain is started only when the queue goes from empty to one; later tokens
            // wait. Example: three calls accepted in a row give sizes 1, 2, 3, and only the first
            // schedules, so reloads run about 2 s, 4 s and 6 s later.
            if (refreshQueue.size() == 1) {
                scheduleRefresh();
            }
        }
    }

    private void scheduleRefresh() {
        // An empty queue ends the chain; the next accepted notifyDataSetChanged starts a new one.
        if (refreshQueue.size() == 0) return;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reloads profiles for the ids saved by the last setMessageData pass, then takes
                // one token off and schedules again if any remain.
                fillUserInfosFromDb(accountIds);
                LogUtils.e("conv------------2000ms刷新消息");
                refreshQueue.peek();
                startNextGlobal();
            }
        }, 2000);
    }

    public void pollGlobalQueue() {
        if (refreshQueue != null) {
            refreshQueue.poll();
        }
    }

    public void startNextGlobal() {
        // Poll must come before scheduleRefresh, otherwise the size check would never reach zero
        // and the chain would not stop.
        pollGlobalQueue();
        scheduleRefresh();
    }

    private void fillUserInfosFromDb(List<String> accountIds) {
        List<String> ids = new ArrayList<>();
        List<DBUserInfoModel> dbUserInfoModels = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        // Looks ids up in the local table in batches of 50 to keep each IN clause short; for
        // example 120 ids give two queries inside the loop and one for the last 20 after it.
        for (int i = 0; i < accountIds.size(); i++) {
            stringList.add(accountIds.get(i));
            if (stringList.size() == 50) {
                LogUtils.e("---------------------ids---" + stringList.size());
                dbUserInfoModels.addAll(MyApplication.getDaoSession().getDBUserInfoModelDao()
                        .queryBuilder().where(DBUserInfoModelDao.Properties.Id.in(stringList)).build().list());
                stringList.clear();
            }
        }
        if (!stringList.isEmpty()) {
            dbUserInfoModels.addAll(MyApplication.getDaoSession().getDBUserInfoModelDao()
                    .queryBuilder().where(DBUserInfoModelDao.Properties.Id.in(stringList)).build().list());
        }
        // For each row, copies fields from the matching local record by comparing the row id with
        // the record id as a string; rows with no match are collected for a server fetch.
        for (int i = 0; i < userInfos.size(); i++) {
            UserInfo userInfo = userInfos.get(i);
            boolean dataComplete = false;
            for (int j = 0; j < dbUserInfoModels.size(); j++) {
                DBUserInfoModel dbUserInfoModel = dbUserInfoModels.get(j);
                if (TextUtils.equals(userInfo.id, String.valueOf(dbUserInfoModel.getId()))) {
                    userInfo.anchor = dbUserInfoModel.getAnchor();
                    userInfo.star = dbUserInfoModel.getStar();
                    userInfo.viplevel = dbUserInfoModel.getViplevel();
                    userInfo.headerImg = dbUserInfoModel.getHeaderImg();
                    userInfo.nickname = dbUserInfoModel.getNickname();
                    userInfo.online = dbUserInfoModel.getOnline();
                    userInfo.followed = dbUserInfoModel.getFollowed();
                    userInfo.friend = dbUserInfoModel.getFriend();
                    userInfo.alias = dbUserInfoModel.alias;
                    userInfo.payed = dbUserInfoModel.getPayed();
                    userInfo.enablevideo = dbUserInfoModel.getEnablevideo();
                    userInfo.enablevoice = dbUserInfoModel.getEnablevoice();
                    userInfo.createdDate = dbUserInfoModel.getCreatedDate();
                    userInfo.headerImgReal = dbUserInfoModel.getHeaderImgReal();
                    userInfo.relationpoint = dbUserInfoModel.getRelationpoint();
                    userInfo.userLevel = dbUserInfoModel.getUserLevel();
                    userInfo.videoprice = dbUserInfoModel.getVideoprice();
                    userInfo.tags = GsonImplHelp.getInstance().fromJson(dbUserInfoModel.getTags(), TagsBean.class);
                    // Lock state: a free-user lock setting of 0 unlocks every row, a paying
                    // current user unlocks every row, and otherwise the stored imLocked value is
                    // used; a missing settings bean falls to the paid-user check.
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    if (appSettingBean != null && appSettingBean.getFreeUserImLocked() == 0) {
                        userInfo.imLocked = false;
                    } else {
                        if (UserUtil.getInstance().getUserInfo().payed) {
                            userInfo.imLocked = false;
                        } else {
                            userInfo.imLocked = dbUserInfoModel.imLocked;
                        }
                    }
                    // Caches the filled row so the next setMessageData pass can reuse its profile
                    // without a database read.
                    userInfoCache.put(userInfo.id, userInfo);
                    dataComplete = true;
                }
            }
            if (!dataComplete)
                ids.add(userInfo.id);
        }
        if (ids.size() > 0) {
            // At most the first 50 missing ids are fetched per pass; the rest wait for a later
            // refresh.
            if (ids.size() > 50) {
                ids = ids.subList(0, 50);
            }
            mLangService.getUserBatch(ids)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber<HashMap<String, DBUserInfoModel>>() {
                        @Override
                        public void onNext(HashMap<String, DBUserInfoModel> stringDBUserInfoModelHashMap) {
                            for (String key : stringDBUserInfoModelHashMap.keySet()) {
                                DBUserInfoModel dbUserInfoModel = stringDBUserInfoModelHashMap.get(key);
                                // Fetched profiles are only written to the local table, replacing
                                // any row with the same key; the rows on screen pick them up on
                                // the next fillUserInfosFromDb run.
                                long insertOrReplace = MyApplication.getDaoSession().getDBUserInfoModelDao()
                                        .insertOrReplace(dbUserInfoModel);
                                LogUtils.e("插入用户成功---------" + insertOrReplace);
                            }
                        }
                    });
        }
    }

    @Override
    public void setMessageReceiver() {
        super.setMessageReceiver();
        // Marks an anchor as eligible for the one-time reply dialog that setFirstMessage shows.
        if (null != currentUser && !SharedPreferenceUtil.get("fristMessage-" + currentUser.id, false) && currentUser.anchor) {
            SharedPreferenceUtil.put("fristMessage-" + currentUser.id, true);
        }
    }

    @Override
    public void notifyItemChanged(int i) {
        if (adapter != null) {
            // Converts a data index to an adapter position by skipping the header.
            adapter.notifyItemChanged(i + 1);
        }
    }

    @Override
    public void setMessageData(List<RecentContact> result) {
        // While the accept-message dialog applies, the list is not built at all; the dialog is
        // created and shown only the first time, and confirming stores "isAcceptMessage" as true.
        if (CommonUtil.getInstance().isAcceptMessageDialog()) {
            if (acceptMessageDialog == null) {
                acceptMessageDialog = new AcceptMessageDialog();
                acceptMessageDialog.showNow(getChildFragmentManager(), "acceptMessageDialog");
                acceptMessageDialog.setHintListener(new AcceptMessageDialog.HintListener() {
                    @Override
                    public void onCancel() {
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onConfirm() {
                        SharedPreferenceUtil.put("isAcceptMessage", true);
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onClose() {
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }
                });
            } else if (!acceptMessageDialog.isAdded() && !acceptMessageDialog.isVisible()
                    && acceptMessageDialog.isRemoving()) {
            }
            return;
        }
        // Updates the unlock button only when the adapter exists on the paid branch, but always on
        // the unpaid branch.
        if (CommonUtil.getInstance().isValidUser() && !CommonUtil.getInstance().isValidBalance()) {
            LogUtils.e("--------------非付费用户超过两天-------------");
            getBinding().btOpenClock.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setUserIsPay(false);
            }
        } else if (adapter != null) {
            getBinding().btOpenClock.setVisibility(View.GONE);
            adapter.setUserIsPay(true);
        }
        // The list, id list and unread total are rebuilt from scratch on each pass from the SDK's
        // full result.
        userInfos.clear();
        accountIds.clear();
        unreadTotal = 0;
        for (int i = 0; i < result.size(); i++) {
            RecentContact imMessage = result.get(i);
            long time = imMessage.getTime();
            if (!TimeUtil.getTimeHasWeek(time)) {//删除七天以前的消息
                NIMClient.getService(MsgService.class).deleteRecentContact(imMessage);
                NIMClient.getService(MsgService.class).clearChattingHistory(imMessage.getContactId(), imMessage.getSessionType());
            } else {
                UserInfo userInfo = new UserInfo();
                userInfo.id = imMessage.getContactId();
                userInfo.messageContent = imMessage.getContent();
                userInfo.viplevel = 0;
                userInfo.sessionTypeEnum = imMessage.getSessionType();
                userInfo.messageTime = imMessage.getTime();
                userInfo.msgTypeEnum = imMessage.getMsgType();
                userInfo.msgAttachment = imMessage.getAttachment();
                userInfo.getFromAccount = imMessage.getFromAccount();
                userInfo.unreadNum = imMessage.getUnreadCount();
                userInfo.recentContact = imMessage;
                // Contacts that isServeImSend rejects become rows and join accountIds; server
                // accounts go to the header instead.
                if (!CommonUtil.getInstance().isServeImSend(userInfo.id)) {//非系统消息
                    accountIds.add(userInfo.id);
                    // Profile data is taken from the cache if present; on a first pass with an
                    // empty cache the row shows only message data until fillUserInfosFromDb fills
                    // it.
                    UserInfo userInfoNew = userInfoCache.get(userInfo.id);
                    boolean exists = false;
                    if (userInfoNew != null) {
                        userInfo.anchor = userInfoNew.anchor;
                        userInfo.star = userInfoNew.star;
                        userInfo.viplevel = userInfoNew.viplevel;
                        userInfo.headerImg = userInfoNew.headerImg;
                        userInfo.nickname = userInfoNew.nickname;
                        userInfo.online = userInfoNew.online;
                        userInfo.followed = userInfoNew.followed;
                        userInfo.friend = userInfoNew.friend;
                        userInfo.alias = userInfoNew.alias;
                        userInfo.payed = userInfoNew.payed;
                        userInfo.enablevideo = userInfoNew.enablevideo;
                        userInfo.enablevoice = userInfoNew.enablevoice;
                        userInfo.createdDate = userInfoNew.createdDate;
                        userInfo.headerImgReal = userInfoNew.headerImgReal;
                        userInfo.relationpoint = userInfoNew.relationpoint;
                        userInfo.userLevel = userInfoNew.userLevel;
                        userInfo.videoprice = userInfoNew.videoprice;
                        userInfo.tags = userInfoNew.tags;
                        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                        if (appSettingBean != null && appSettingBean.getFreeUserImLocked() == 0) {
                            userInfo.imLocked = false;
                        } else {
                            if (UserUtil.getInstance().getUserInfo().payed) {
                                userInfo.imLocked = false;
                            } else {
                                userInfo.imLocked = userInfoNew.imLocked;
                            }
                        }
                        // Only rows with a cached profile can be dropped here: a relationpoint of
                        // 0.1 or less, with TimeUtil.getTimeHasYesterday false for the message
                        // time, deletes the session; a relationpoint of 0.05 is dropped, 0.2 is
                        // kept.
                        if (userInfo.relationpoint <= 0.1 && !TimeUtil.getTimeHasYesterday(time)) {
                            LogUtils.e("符合要求进行删除------------" + userInfo.nickname);
                            NIMClient.getService(MsgService.class).deleteRecentContact(imMessage);
                            NIMClient.getService(MsgService.class).clearChattingHistory(imMessage.getContactId(), imMessage.getSessionType());
                            exists = true;
                        }
                    }
                    // Dropped rows skip the list and also the unread total below.
                    if (exists) continue;
                    userInfos.add(userInfo);
                } else {
                    // The "yfl_system" contact posts its unread count and fills the system header
                    // item; "yfl_customerservice" or the user's own customer service id fills the
                    // complaint item.
                    if (TextUtils.equals(imMessage.getContactId(), "yfl_system")) {
                        EventBus.getDefault().post(new SystemMessageModel(imMessage.getUnreadCount()));
                        headView.setSystemItem(imMessage);
                    } else if (TextUtils.equals(imMessage.getContactId(), "yfl_customerservice")
                            || TextUtils.equals(imMessage.getContactId(), currentUser.customerServiceid)) {
                        headView.setComplaintItem(imMessage);
                    }
                }
                // Unread counts from every kept contact are summed except the "yfl_notification"
                // account.
                if (!TextUtils.equals(imMessage.getContactId(), "yfl_notification")) {
                    unreadTotal += imMessage.getUnreadCount();
                }
            }
        }
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // Rows are reordered by UserInfo's own ordering only when the free-user lock setting is 1
        // and the current user is neither anchor nor paying.
        if (appSettingBean != null && appSettingBean.getFreeUserImLocked() == 1) {//免费用户IM锁功能开关
            if (!currentUser.anchor) {//非主播
                if (!currentUser.payed) {//非付费用户
                    Collections.sort(userInfos);
                }
            }
        }

        // Publishes the total on the common bus so other screens can show the badge.
        UnReadEvent unReadEvent = new UnReadEvent();
        unReadEvent.unReadCount = unreadTotal;
        BusFactory.getBus().post(unReadEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the SDK chatting account to "all" while this list is visible; onPause resets it to
        // none.
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    private RecentContact findRecentContact(UserInfo userInfo) {
        // Linear search of items by contact id; returns null for an empty collection or no match.
        if (items == null || items.size() == 0) {
            return null;
        }
        String account = userInfo.id;
        for (RecentContact item : items) {
            if (TextUtils.equals(item.getContactId(), account)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(0);
        // Stops the tips scroller so it no longer runs after the fragment is destroyed.
        getBinding().tipsTextView.stopPlay();
    }

    @Override
    public void showTaskReward(String money) {
        // Lays the reward animation over the current activity's window at full display height, as
        // its top child, and removes it when the animation ends.
        UserTaskRewardView userTaskRewardView = new UserTaskRewardView(getContext(), 1);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = UiUtil.getDisplayHeight();
        ViewGroup decorView = (ViewGroup) MyApplication.getInstance().currentActivity.getWindow().getDecorView();
        decorView.addView(userTaskRewardView, decorView.getChildCount(), params);
        userTaskRewardView.startReward(money, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                decorView.removeView(userTaskRewardView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void checkmessage(UserInfo userInfo, IMMessage message, MsgTypeEnum type, MsgAttachment attachment) {
        // The remote extension is read here and also supplies the session id for the server check.
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // Only messages from anchors that are not tip, custom or gift messages wait for the server
        // check. handleCheckedMessage runs whether the check succeeds or fails, so the check can delay a
        // message but never drops it.
        if (userInfo != null && userInfo.anchor && type.getValue() != MsgTypeEnum.tip.getValue() && type.getValue() != MsgTypeEnum.custom.getValue()
                && !(attachment instanceof GiftAttachment)) {///主播\tip\message
            if (remoteExtension != null) {
                // The "sessionId" value is cast to String, so the check expects a string there.
                String sessionId = (String) remoteExtension.get("sessionId");
                mLangService.checkmessage(sessionId)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                handleCheckedMessage(userInfo, message, type, attachment);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                handleCheckedMessage(userInfo, message, type, attachment);
                            }
                        });
            } else {
                handleCheckedMessage(userInfo, message, type, attachment);
            }
        } else {
            handleCheckedMessage(userInfo, message, type, attachment);
        }
    }

    @Override
    protected void isShowGift(GiftAttachment giftAttachment, IMMessage message) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            // Asks the server whether this gift from the sender to the current user should be
            // shown before queuing it.
            mLangService.checkgivegift(message.getFromAccount(), userInfo.id, giftAttachment.gift.id)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // On success the gift joins the big-gift animation queue and the
                            // message is reposted on the common bus.
                            BigGiftAnimUtil.getInstance().addQueueGift(giftAttachment.gift);
                            BusFactory.getBus().post(message);
                        }

                        // On failure the gift is neither animated nor reposted.
                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        }
    }


    @Override
    public boolean useEventBus() {
        // Returning true registers the @Subscribe methods above for event delivery.
        return true;
    }

    @Override
    public void onFirstShow() {
    }
}

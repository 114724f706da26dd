/*
 * Shows a one-to-one chat with the peer whose account comes from the launching intent. onCreate
 * builds every view in code, registers for incoming messages and the event bus, then loads local
 * history. Every message goes through addMessage, whether it comes from history, the observer, bus
 * events, gift or WeChat requests, or the user's own sends. addMessage keeps only this session's
 * visible, not yet listed messages in the one list behind the adapter. onResume and onPause mark
 * this session as the one being viewed, and onDestroy undoes the registrations.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.view.GiftKeyBoardView;
import cn.telrelix.app.v2.module.message.gift.view.GiftKeyBoardViewCopy;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gongwen.marqueen.MarqueeView;
import com.lang.common.bus.BusFactory;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.retrofit.model.EarningsInfo;
import com.lang.common.retrofit.model.MessageType;
import com.netease.nim.uikit.business.session.adapter.HorizontalQuickReplyAdapter;
import com.netease.nim.uikit.business.session.adapter.NewMessageViewMF;
import com.netease.nim.uikit.business.session.view.P2PUserInfoView;
import com.netease.nim.uikit.model.RefreshMessageEvent;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.CallBackMessageListener;
import com.netease.nim.uikit.purview.GetConcernListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 单聊页：本地消息记录，文字消息经应用的发送鉴权后发出；礼物、钥匙解锁、要微信与快捷回复都经应用的 {@link SendAuthAgent}
 */
public class P2PMessageActivity extends AppCompatActivity implements OnSendGiftListener {
    /**
     * The peer account from the launching intent. addMessage also filters on it as the session id,
     * and it must parse as a long when the gift keyboard is built.
     */
    private String account;
    /**
     * Backs the chat adapter in the order messages were added; addMessage is the only place that
     * appends to it.
     */
    private final List<IMMessage> messages = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private RecyclerView recyclerView;
    private EditText input;
    private TextView title;
    private Button key;
    private FrameLayout giftPanel;
    /**
     * Rows hidden while the gift panel is open and shown again when it closes.
     */
    private View[] giftPanelGivesWay;
    private static final int REQUEST_SETTING = 1;

    private NewMessageViewMF newMessageFactory;
    private MarqueeView<RelativeLayout, RecentContact> newMessageView;

    /**
     * Registered in onCreate and removed in onDestroy. Each incoming batch is filtered through
     * addMessage, then the banner of other unread sessions is refreshed.
     */
    private final Observer<List<IMMessage>> receiveObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> list) {
            for (IMMessage message : list) {
                addMessage(message);
            }
            loadNewMessages();
        }
    };

    public static void start(Context context, String account, int type, String title, String groupName) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("groupName", groupName);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra("account");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(this);
        title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(getIntent().getStringExtra("title"));
        Button setting = new Button(this);
        setting.setText("设置");
        // The settings page gets friendStatus 1 only when the launch type was 1; any other type,
        // e.g. 2, or a missing one sends 0. Its result comes back in onActivityResult under
        // REQUEST_SETTING.
        setting.setOnClickListener(v -> startActivityForResult(new Intent(this, Settingctivity.class)
                .putExtra("userId", account)
                .putExtra("name", title.getText().toString())
                .putExtra("nameGroup", getIntent().getStringExtra("groupName"))
                .putExtra("friendStatus", getIntent().getIntExtra("type", 0) == 1 ? 1 : 0), REQUEST_SETTING));
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(setting);
        root.addView(top, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //其他会话的新消息，点开进入该会话
        newMessageFactory = new NewMessageViewMF(this);
        newMessageView = new MarqueeView<>(this);
        newMessageView.setMarqueeFactory(newMessageFactory);
        newMessageView.setOnItemClickListener((view, recent, position) -> SendAuthAgent.jumpNewMessage(recent));
        root.addView(newMessageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //对方的年龄、身高、体重与相册
        P2PUserInfoView userInfoView = new P2PUserInfoView(this);
        userInfoView.setAnchorUserId(account);
        root.addView(userInfoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fills the view from the birthday, height and weight keys of the returned JSON. An error
        // leaves the view as it is.
        SendAuthAgent.getAnchorUserInfo(account, new CallBackListener() {
            @Override
            public void OnSuccess(String json) {
                JSONObject object = JSON.parseObject(json);
                userInfoView.setUserInfo(object.getString("birthday"), object.getString("height"), object.getString("weight"));
            }

            @Override
            public void OnError(String msg) {
            }
        });
        //对方的资料存进本地，再看是否上锁、是否显示钥匙
        SendAuthAgent.getUserInfo(account, new GetConcernListener() {
            @Override
            public void getValidState(boolean valid, boolean anchor, String name, String headerImg, String myHeaderImg, double relationPoint, String tags) {
            }

            @Override
            public void getUserState(boolean anchor, int level, boolean payed, String online, String location, double distance, boolean headerImgReal) {
                // Both calls pass a null callback, so their results are not handled here. The key
                // button is shown only when isShowGoddessKey returns true for this peer.
                SendAuthAgent.getImLocked(account, null);
                SendAuthAgent.getImUserIsPay(null);
                key.setVisibility(SendAuthAgent.isShowGoddessKey(account) ? View.VISIBLE : View.GONE);
            }
        });
        SendAuthAgent.getAnchorUserPhoto(account, photos -> {
            // A null photo list leaves the view's photos unchanged.
            if (photos != null) {
                userInfoView.setPhotoList(photos);
            }
        });

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                IMMessage message = messages.get(position);
                TextView textView = (TextView) holder.itemView;
                // Outgoing messages align to the end and incoming ones to the start.
                textView.setGravity(message.getDirect() == MsgDirectionEnum.Out ? Gravity.END : Gravity.START);
                // A message with empty content shows its type name in brackets instead of text.
                textView.setText(TextUtils.isEmpty(message.getContent()) ? "[" + message.getMsgType() + "]" : message.getContent());
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        //快捷回复，点一下直接发出
        RecyclerView quickReplies = new RecyclerView(this);
        quickReplies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        HorizontalQuickReplyAdapter quickReplyAdapter = new HorizontalQuickReplyAdapter(SendAuthAgent.getQuickReplyList());
        // Sends the text held in the tapped item's tag, untrimmed, through the same path as typed
        // text.
        quickReplyAdapter.setOnItemClickListener((quickAdapter, view, position) -> sendText((String) view.getTag()));
        quickReplies.setAdapter(quickReplyAdapter);
        root.addView(quickReplies, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout tools = new LinearLayout(this);
        tools.addView(button("礼物", v -> toggleGiftKeyboard()));
        // Hidden at first. getUserState may show it, and a successful unlock hides it again.
        key = button("钥匙", v -> SendAuthAgent.unlockShow(0, account, new CallBackListener() {
            @Override
            public void OnSuccess(String result) {
                key.setVisibility(View.GONE);
            }

            @Override
            public void OnError(String msg) {
            }
        }));
        key.setVisibility(View.GONE);
        tools.addView(key);
        // Any message the request produces is listed through addMessage, like a received one.
        tools.addView(button("要微信", v -> SendAuthAgent.requestWechat(account, this::addMessage)));
        tools.addView(button("快捷回复", v -> SendAuthAgent.intentQuickReply(account)));
        root.addView(tools, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout bottom = new LinearLayout(this);
        input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> sendText(input.getText().toString().trim()));
        bottom.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(send);
        root.addView(bottom, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        giftPanel = new FrameLayout(this);
        giftPanel.setVisibility(View.GONE);
        root.addView(giftPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        giftPanelGivesWay = new View[]{userInfoView, quickReplies, bottom};
        setContentView(root);

        // Registration and loading come after the adapter and views exist. The observer, the bus
        // handler and loadHistory all write through addMessage and the adapter, which need those
        // views in place.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        BusFactory.getBus().register(this);
        loadHistory();
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * 礼物键盘建一次，之后只显示或收起；打开时对方资料、快捷回复与输入行让位，消息列表停在最后几条。
     * 主播用不带分类的键盘，用户用按分类分页、带背包的键盘（幸运礼物按对方是否允许）
     */
    private void toggleGiftKeyboard() {
        // The open state is read from the panel's visibility, so each tap flips it. For example, a
        // first tap opens the panel and hides the three rows.
        boolean open = giftPanel.getVisibility() != View.VISIBLE;
        giftPanel.setVisibility(open ? View.VISIBLE : View.GONE);
        for (View row : giftPanelGivesWay) {
            row.setVisibility(open ? View.GONE : View.VISIBLE);
        }
        // Keeps the latest messages in view after the rows above the list change.
        recyclerView.scrollToPosition(messages.size() - 1);
        // A child in the panel means the keyboard is already built, so later taps stop here.
        if (giftPanel.getChildCount() > 0) {
            return;
        }
        // Copies the gift list, so the keyboard's list is separate from the one GiftUtil holds.
        List<KeyBoardInfo> gifts = new ArrayList<>(GiftUtil.getInstance().getGiftInfoList().giftInfoList);
        SendUserInfo peer = new SendUserInfo();
        // The peer is the only recipient and is marked selected. The account string must be
        // numeric, or parseLong throws NumberFormatException.
        peer.id = Long.parseLong(account);
        peer.select = true;
        peer.userInfo = new UserInfo();
        peer.userInfo.id = account;
        peer.userInfo.nickname = title.getText().toString();
        List<SendUserInfo> users = new ArrayList<>(Collections.singletonList(peer));
        if (UserUtil.getInstance().getUserInfo().anchor) {
            GiftKeyBoardView keyboard = new GiftKeyBoardView(this);
            giftPanel.addView(keyboard);
            keyboard.setGiftData(2, 4, gifts, this, users);
        } else {
            GiftKeyBoardViewCopy keyboard = new GiftKeyBoardViewCopy(this);
            giftPanel.addView(keyboard);
            // Only the luckyGift flag of the four is used, and the keyboard is filled only once
            // this callback arrives.
            SendAuthAgent.allowPlayGame(account, (goldenEgg, openBox, turntable, luckyGift) -> keyboard.bindData(gifts, this, users,
                    getSupportFragmentManager(), GiftSceneEnum.IM_AND_YUAN_BAR.getValue(), luckyGift));
        }
    }

    @Override
    public void onSendSelected(KeyBoardInfo keyBoardInfo, List<SendUserInfo> sendUsers, boolean syncYuanBar) {
        // The chosen recipients are not read: the gift always goes to this peer, and the resulting
        // message is listed through addMessage.
        SendAuthAgent.sendGift(account, keyBoardInfo, syncYuanBar, this::addMessage);
    }

    /**
     * 索要礼物的消息在显示时就被应用删掉（MessageAuth.parseMessage），这里不发
     */
    @Override
    public void onAnchorDemandGift(KeyBoardInfo keyBoardInfo, List<SendUserInfo> sendUsers) {
    }

    private void loadHistory() {
        // Clearing first means a reload shows only what the store returns.
        messages.clear();
        adapter.notifyDataSetChanged();
        // Anchored on an empty message for this P2P session, the query reads up to 100 messages in
        // the older direction. The final true asks for ascending time order, so appending keeps
        // the oldest first. A failure leaves the list empty.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0),
                QueryDirectionEnum.QUERY_OLD, 100, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> list) {
                for (IMMessage message : list) {
                    addMessage(message);
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * 只收本会话的消息，应用判定不显示的略过
     */
    private void addMessage(IMMessage message) {
        if (!TextUtils.equals(message.getSessionId(), account) || SendAuthAgent.parseMessage(message)) {
            return;
        }
        // The same message can arrive by more than one path, e.g. the send callback and the event
        // bus, and isTheSame keeps it listed once. The scan grows with the list.
        for (IMMessage item : messages) {
            if (item.isTheSame(message)) {
                return;
            }
        }
        messages.add(message);
        // Notifies the new last row and scrolls to it. For example, after a sixth message is
        // added, position 5 is inserted and shown.
        adapter.notifyItemInserted(messages.size() - 1);
        recyclerView.scrollToPosition(messages.size() - 1);
    }

    private void sendText(String text) {
        // Empty text is dropped. Typed text arrives trimmed, so blank input sends nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The message is built before the check so that its uuid can go with the request.
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        SendAuthAgent.getSendAuth(text, message.getUuid(), account, MessageType.TEXT.getValue(), "", new CallBackMessageListener() {
            @Override
            public void OnSuccess(String isMale, String grade, String isVip, String content, EarningsInfo earningsInfo) {
                NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                // Anti-spam checking follows the needAntiSpam flag in the earnings the check
                // returns.
                antiSpamOption.enable = earningsInfo.needAntiSpam;
                message.setNIMAntiSpamOption(antiSpamOption);
                //本条消息的收益随消息发出
                message.setRemoteExtension(((JSONObject) JSON.toJSON(earningsInfo)).getInnerMap());
                // false sends the message as a new one, not a resend.
                NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        input.setText("");
                        addMessage(message);
                    }

                    @Override
                    public void onFailed(int code) {
                        // A failed send is still listed so that it shows in the chat, and the
                        // input keeps its text.
                        addMessage(message);
                        Toast.makeText(P2PMessageActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        addMessage(message);
                        Toast.makeText(P2PMessageActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // When the check refuses, nothing is sent and the typed text stays.
            @Override
            public void OnError(String msg) {
            }

            @Override
            public void clearInputMessage() {
                input.setText("");
            }
        });
    }

    /**
     * 设置页改了备注时更新标题；回来时重读记录（设置页可能清空了聊天记录）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING && resultCode == RESULT_OK && data != null) {
            title.setText(data.getStringExtra("name"));
        }
        // Runs on every return from settings, even a cancelled one.
        if (requestCode == REQUEST_SETTING) {
            loadHistory();
        }
    }

    /**
     * Messages posted on the app bus go through the same session filter and duplicate check.
     */
    @Subscribe
    public void onRefreshMessage(RefreshMessageEvent event) {
        addMessage(event.mIMMessage);
    }

    /**
     * 其他有未读消息的会话
     */
    private void loadNewMessages() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recents) {
                List<RecentContact> unread = new ArrayList<>();
                for (RecentContact recent : recents) {
                    // The banner hides when no such session remains and flips through them
                    // otherwise. It is refreshed in onResume and after each received batch.
                    if (recent.getUnreadCount() > 0 && !TextUtils.equals(recent.getContactId(), account)) {
                        unread.add(recent);
                    }
                }
                newMessageFactory.setData(unread);
                newMessageView.setVisibility(unread.isEmpty() ? View.GONE : View.VISIBLE);
                if (!unread.isEmpty()) {
                    newMessageView.startFlipping();
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this peer as the session being viewed while the page is in front; onPause resets
        // it to none.
        NIMClient.getService(MsgService.class).setChattingAccount(account, SessionTypeEnum.P2P);
        loadNewMessages();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate, so neither keeps delivering messages to a
        // destroyed page.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        BusFactory.getBus().unregister(this);
        super.onDestroy();
    }
}

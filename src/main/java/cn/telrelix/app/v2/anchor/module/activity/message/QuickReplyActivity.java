/*
 * Shows the user's saved quick-reply texts from the local greenDAO table 20 rows per page, and
 * lets a tap send one as a P2P text message to userId. The header's right button toggles delete
 * mode: while it is on, taps mark rows, and the next press removes the marked rows from mList and
 * the database together. New replies come back from the page opened by onAddClick through
 * onActivityResult, which stores them and refreshes the list. Sending first goes through
 * SendAuthAgent; only its success callback builds and sends the message, after which a
 * RefreshMessageEvent is posted on the bus and the activity closes.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityQuickReplyBinding;
import cn.telrelix.app.v2.greendaobean.QuickReplyTextModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseListActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.retrofit.model.EarningsInfo;
import com.lang.common.retrofit.model.MessageType;
import com.lang.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.model.RefreshMessageEvent;
import com.netease.nim.uikit.purview.CallBackMessageListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * ARouter opens this screen by this path; the "userId" extra sent with that navigation ends up in
 * the userId field.
 */
@Route(path = "/activity/QuickReplyActivity")
public class QuickReplyActivity extends BaseListActivity<QuickReplyTextModel, ActivityQuickReplyBinding> {
    /**
     * Created in getBaseQuickAdapter; setListener dereferences it, so the adapter must exist
     * before setListener runs.
     */
    private QuickReplyTextAdapter quickReplyAdapter;
    /**
     * Decides whether an item tap toggles that row's isCheck or sends the row's text.
     */
    private boolean isDeleteMode = false;
    /**
     * Package-private so the injector in this package can assign it; when it is null or empty,
     * item taps in normal mode do nothing.
     */
    String userId;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * Reads synchronously from the local database, so isClearList is not used here and each call
     * hands one page straight to onDataSuccess.
     */
    @Override
    protected void requestData(boolean isClearList) {
        List<QuickReplyTextModel> quickReplies = queryQuickReplies(mPage);
        onDataSuccess(quickReplies);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        quickReplyAdapter = new QuickReplyTextAdapter(mList);
        return quickReplyAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The right header text starts as the edit label and onEditClick swaps it with the delete
        // label.
        getBinding().commonHead.rightText.setText(R.string.edit);
        getBinding().commonHead.titleText.setText(R.string.quick_reply);
        loadData(false);
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().commonHead.back.setOnClickListener(this::onBackClick);
        getBinding().commonHead.rightText.setOnClickListener(this::onEditClick);
        getBinding().replyText.setOnClickListener(this::onAddClick);
        // The row's model is read from the view tag that QuickReplyTextAdapter.convertItem sets on
        // each itemView.
        quickReplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuickReplyTextModel tag = (QuickReplyTextModel) view.getTag();
                if (isDeleteMode) {
                    // Flips the flag on the list element and redraws only that row, so the adapter
                    // updates its background.
                    mList.get(position).isCheck = !tag.isCheck;
                    adapter.notifyItemChanged(position);
                } else {
                    if (!TextUtils.isEmpty(userId)) {
                        // Asks for permission to send with the reply text, a fresh random UUID,
                        // the peer id and the TEXT message type; nothing is sent unless OnSuccess
                        // is called.
                        SendAuthAgent.getSendAuth(tag.text, UUID.randomUUID().toString(), userId, MessageType.TEXT.getValue(), "", new CallBackMessageListener() {
                            @Override
                            public void OnError(String message) {

                            }

                            @Override
                            public void OnSuccess(String isMale, String grade, String isVip, String text, EarningsInfo earningsInfo) {
                                // Builds the message from the text handed back by the callback,
                                // not from tag.text directly.
                                IMMessage message = createTextMessage(text);
                                //设置反垃圾
                                NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                                // Anti-spam checking is switched on or off per message, following
                                // the needAntiSpam flag returned with the earnings info.
                                antiSpamOption.enable = earningsInfo.needAntiSpam;
                                // Gender, level and VIP flags from the callback are serialized to
                                // JSON with Gson and attached as the anti-spam extension.
                                HashMap<String, Object> yidunExtension = new HashMap<>();
                                yidunExtension.put("gender",isMale);
                                yidunExtension.put("level",grade);
                                yidunExtension.put("isPremiumUse",isVip);
                                message.setYidunAntiSpamExt(GsonImplHelp.getInstance().toJson(yidunExtension));
                                message.setNIMAntiSpamOption(antiSpamOption);
                                // fastjson turns earningsInfo into a JSONObject whose inner map
                                // becomes the message's remote extension.
                                message.setRemoteExtension(((JSONObject)JSON.toJSON(earningsInfo)).getInnerMap());
                                // The second argument false sends this as a new message rather
                                // than a resend.
                                NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        // The posted event carries the sent message so other
                                        // screens on the bus can show it; the activity then
                                        // finishes.
                                        RefreshMessageEvent event = new RefreshMessageEvent();
                                        event.mIMMessage = message;
                                        BusFactory.getBus().post(event);
                                        MessageToast.show(mContext, getString(R.string.send_success));
                                        finish();
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        // On failure or exception only a toast is shown and the
                                        // screen stays open, so the user can tap again.
                                        MessageToast.show(mContext, "发送失败");
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        MessageToast.show(mContext, "发送失败");
                                    }
                                });
                            }

                            @Override
                            public void clearInputMessage() {

                            }
                        });

                    }
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onEditClick(View view) {
        // The first press enters delete mode; the second press leaves it and commits every marked
        // row.
        isDeleteMode = !isDeleteMode;
        if (isDeleteMode) {
            getBinding().commonHead.rightText.setText(R.string.delete);
        } else {
            getBinding().commonHead.rightText.setText(R.string.edit);
            ArrayList<Long> longs = new ArrayList<>();
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // mList.
            Iterator<QuickReplyTextModel> iterator = mList.iterator();
            while (iterator.hasNext()) {
                QuickReplyTextModel next = iterator.next();
                if (next.isCheck) {
                    longs.add(next.id);
                    iterator.remove();
                }
            }
            // All marked ids are deleted in one transaction; with nothing marked the list is empty
            // and no row is removed.
            MyApplication.getDaoSession().getQuickReplyTextModelDao().deleteByKeyInTx(longs);
            quickReplyAdapter.notifyDataSetChanged();
        }
    }

    private void onAddClick(View view) {
        // Request code 200 and this type string; onActivityResult matches the same type string
        // before saving.
        ARouter.getInstance().build("/activity/BindThirdPartyActivity")
                .withString("type", "快捷回复")
                .navigation(this, 200);
    }

    protected IMMessage createTextMessage(String content) {
        return MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_reply;
    }


    // 分页查询快捷回复
    public List<QuickReplyTextModel> queryQuickReplies(int mPage) {
        // Pages are 20 rows with no ordering: page 0 reads rows 1 to 20, and page 2 uses offset 40
        // to read rows 41 to 60.
        return MyApplication.getDaoMaster().newSession().getQuickReplyTextModelDao().queryBuilder()
                .offset(mPage * 20).limit(20).list();
    }

    //设置状态栏
    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        // White status bar with dark icons, since isDark returns true.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont( isDark()).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code is not examined, and data is read
        // without a null check.
        if (resultCode == 200) {
            String type = data.getStringExtra("type");
            String content = data.getStringExtra("content");
            if (type.equals("快捷回复")) {
                QuickReplyTextModel quickReplyTextModel = new QuickReplyTextModel();
                // The new row keeps the creation time in milliseconds and the text returned by the
                // editing page.
                quickReplyTextModel.countTime = System.currentTimeMillis();
                quickReplyTextModel.text = content;
                MyApplication.getDaoSession().getQuickReplyTextModelDao().insertOrReplace(quickReplyTextModel);
                // Reloads from the first page so the newly inserted row appears in the list.
                mSmartRefreshLayout.autoRefresh();
            }
        }
    }
}

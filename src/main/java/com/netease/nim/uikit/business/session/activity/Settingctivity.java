/*
 * Shows a per-contact chat settings list and carries out the action behind each row. requestData
 * rebuilds the SettingInfo rows from the follow, block and friend status kept by SendAuthAgent,
 * the NIM recent-contact stick tag and the user's own membership. The item click handler reads the
 * clicked row from the view tag into mSettingInfo and switches on its id; network callbacks later
 * write their result back into that same row and redraw the list. Server calls go through
 * ImService, which initData creates before anything can use it. A successfully saved alias is
 * returned to the caller as the "name" extra when the screen closes.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.StickEvent;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.ApplyLinkDialog;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.GroupingDialog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.SettingInfo;
import com.netease.nim.uikit.model.UserInfoRequestBean;
import com.netease.nim.uikit.net.provider.ImService;
import com.netease.nim.uikit.net.provider.ImServiceImpl;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.GetSelfIdenListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Settingctivity extends BaseListActivity {

    /**
     * Created in getBaseQuickAdapter, which has to run before initData attaches the item click
     * listener to it.
     */
    private SettingAdapter mSettingAdapter;
    /**
     * Cleared and refilled on every requestData call, then handed to onDataSuccess, so rows never
     * carry over between rebuilds.
     */
    private List<SettingInfo> mSettingInfoList;
    /**
     * Labels for the group picker; entry n must describe the same group as groupingList entry n.
     */
    private ArrayList<String> groupNames = new ArrayList<>();
    /**
     * Current alias from the intent, shown as the right-hand text of the 备注 row.
     */
    private String name;
    private String   nameGroup;
    /**
     * Assigned and initialised in initData before loadData or any click can issue a request.
     */
    ImService imService;
    private String userId;
    private int friendStatus;
    /**
     * Kept in a field so the dialog's own listener can dismiss it.
     */
    private GroupingDialog mApplyLinkDialog;


    /**
     * Opens the alias dialog with type "2" and the row's current alias.
     */
    private void showDiaLog(String name) {
        mApplyLinkDialog = new GroupingDialog();
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name", name);
        mApplyLinkDialog.setArguments(bundle);
        mApplyLinkDialog.setClickLister(new GroupingDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure(String contentStr) {
                // Null or empty input sends no request, so the alias cannot be cleared from here;
                // the dialog is dismissed either way.
                if (null!=contentStr&&contentStr.length()!=0){
                    setUserAlias(contentStr);
                }
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Set only after the server accepts a new alias; a non-empty value goes back to the caller as
     * the "name" result from both onBackPressed and the back view.
     */
    private String mAlias;

    /**
     * Sends the alias through friendStting. On success it updates the clicked row, remembers the
     * alias for the activity result, shows the server's message and posts the string "刷新好友" on
     * EventBus so subscribers can reload friend data.
     */
    private void setUserAlias(String alias) {
        UserInfoRequestBean bean = new UserInfoRequestBean();
        bean.setAlias(alias);
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so onNext
        // cannot touch adapters or views of a finished screen.
        imService.friendStting(userId, bean).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // mSettingInfo is whatever row was clicked last; this relies on it still being the
                // 备注 row when the reply arrives.
                mSettingInfo.rightContent = alias;
                mAlias = alias;
                ToastHelper.showToast(mContext, s);
                EventBus.getDefault().post("刷新好友");
                mSettingAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Ids for the picker positions, filled alongside groupNames in getGroupList.
     */
    private List<GroupingListModel> groupingList = new ArrayList<>();

    /**
     * Called from the 分组 row after showLoadingView; onNext hides the loading view, rebuilds both
     * group lists and opens the picker with mFiltrateListerAnchor as its callback.
     */
    public void getGroupList() {
        imService.getGroupingList().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<List<GroupingListModel>>() {
            @Override
            public void onNext(List<GroupingListModel> list) {

                hideLoadingView();
                groupNames.clear();
                groupingList.clear();
                // Example: if the server returns groups A and B, groupingList becomes [我的好友 (id
                // "0"), A, B] and groupNames gets the matching three labels, so picking position 2
                // sends B's id.
                GroupingListModel model = new GroupingListModel();
                model.name = "我的好友";
                model.id= "0";
                groupingList.add(model);
                groupingList.addAll(list);
                groupNames.add("我的好友");
                for (GroupingListModel groupingListModel : list) {
                    groupNames.add(groupingListModel.name);
                }
                // The picker's labels come from groupNames, and its position indexes
                // groupingList. Both lists are rebuilt here in the same order, with the default
                // "我的好友" group (id "0") first, so index n in one matches index n in the other.
                // Adding or removing an entry in only one list moves every group selection by one.
                CommonUtil.getInstance().showComm(mContext, groupNames, mFiltrateListerAnchor);

            }
        });
    }



    /**
     * Picker callback: position selects the group id from groupingList, and content is the label
     * written into the 分组 row once the move succeeds.
     */
    private FiltrateListerAnchor mFiltrateListerAnchor = new FiltrateListerAnchor() {
        @Override
        public void onSure(int position, String content) {
            // Moves this user into the chosen group; on success the row text is updated and "刷新好友"
            // is posted, as in setUserAlias.
            imService.moveGrouping(groupingList.get(position).id, userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToastHelper.showToast(mContext, s);
                    mSettingInfo.rightContent = content;
                    mSettingAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post("刷新好友");
                }
            });
        }
    };



    /**
     * Uses the same steps as the back view in initData: return the alias if one was saved, call
     * CommonUtil's diss, then finish.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(mAlias)) {
            Intent intent = new Intent();
            intent.putExtra("name", mAlias);
            setResult(RESULT_OK, intent);
        }
        CommonUtil.getInstance().diss();
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_settingctivity;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Keeps a reference to the adapter so the rest of the activity can set listeners on it and
     * redraw it directly.
     */
    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        mSettingAdapter = new SettingAdapter(mList);
        return mSettingAdapter;
    }

    /**
     * Row last clicked, taken from the view tag; the alias, group and status callbacks change this
     * object and then redraw the list.
     */
    private SettingInfo mSettingInfo;

    /**
     * The order matters here: ImService is set up, the intent extras are read and mSettingInfoList
     * is created before loadData(false), because requestData clears that list and checks userId.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        ImageView head = findViewById(R.id.end_head);
        ImageView user_auth_self = findViewById(R.id.tv_authenticate_self);
        TextView nick = findViewById(R.id.nick_name);
        LinearLayout ll_grade_bg = findViewById(R.id.ll_grade_bg);
        TextView tv_grade_str = findViewById(R.id.tv_grade_str);
        TextView tv_lv_grade_str = findViewById(R.id.tv_lv_grade_str);
        TextView tv_id = findViewById(R.id.tv_id);
        TextView tv_address = findViewById(R.id.tv_address);
        TextView tv_real_name = findViewById(R.id.tv_real_name);
        TextView tv_authenticate = findViewById(R.id.tv_authenticate);
        LinearLayout ll_person = findViewById(R.id.ll_person);

        imService = new ImServiceImpl();
        imService.init(mContext);


        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        nameGroup = intent.getStringExtra("nameGroup");
        userId = intent.getStringExtra("userId");
        friendStatus = intent.getIntExtra("friendStatus", 0);
        // Must exist before loadData(false), since requestData starts by clearing it.
        mSettingInfoList = new ArrayList<>();

        mRecycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, UiUtil.dip2px(0.5f),
                ContextCompat.getColor(this, R.color.color_E5E5E5)));

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(mAlias)) {
                    Intent intent = new Intent();
                    intent.putExtra("name", mAlias);
                    setResult(RESULT_OK, intent);
                }
                CommonUtil.getInstance().diss();
                finish();
            }
        });

        // Also called after the block and add-friend actions succeed, to rebuild the rows.
        loadData(false);

        mSettingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The row model is read from the clicked view's tag rather than looked up by
                // position.
                mSettingInfo = (SettingInfo) view.getTag();
                // Row ids come from createItem in requestData: 1 备注, 2 分组, 3 置顶聊天, 6 设置聊天背景, 7
                // 清空聊天记录, 9 举报, 10 关注, 11 加好友.
                switch (mSettingInfo.id) {

                    case 1:
                        showDiaLog(mSettingInfo.rightContent);
                        break;
                    case 2:
                        showLoadingView();
                        getGroupList();
                        break;
                    case 3:
                        // The stick switch flips locally between 0 and 1; a StickEvent carrying
                        // userId is posted on BusFactory's bus for whichever handler changes the
                        // recent-contact tag.
                        if (mSettingInfo.selectStatus == 1) {
                            mSettingInfo.selectStatus = 0;
                        } else {
                            mSettingInfo.selectStatus = 1;
                        }

                        StickEvent stickEvent = new StickEvent();
                        stickEvent.userId = userId;
                        BusFactory.getBus().post(stickEvent);
                        adapter.notifyDataSetChanged();

                        break;
                    case 4:
                        SendAuthAgent.lookWeChat(userId, Settingctivity.this);
                        break;
                    case 5:
                        SendAuthAgent.lookQQ(userId, Settingctivity.this);
                        break;
                    case 6:
                        startActivity(new Intent(Settingctivity.this, ChatBgSetActivity.class));
                        break;

                    case 7:
                        ApplyLinkDialog mApplyLinkDialog = new ApplyLinkDialog();
                        mApplyLinkDialog.showNow(getSupportFragmentManager(), "applyLinkDialog");
                        mApplyLinkDialog.setTitleText("确定删除所有消息吗");

                        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
                            @Override
                            public void onCecal() {
                                mApplyLinkDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onSure() {
                                // Clears the local P2P message history for this user through the
                                // NIM MsgService.
                                NIMClient.getService(MsgService.class).clearChattingHistory(userId, SessionTypeEnum.P2P);
                                mApplyLinkDialog.dismissAllowingStateLoss();

                            }
                        });
                        break;
                    case 8:
                        // The current selectStatus is passed in; a returned status of "1" turns
                        // the row on and anything else turns it off. The whole list is then
                        // rebuilt, because a blocked user loses the 备注 and 分组 rows.
                        SendAuthAgent.blackList(userId, mSettingInfo.selectStatus, new CallBackListener() {
                            @Override
                            public void OnSuccess(String status) {
                                if (TextUtils.equals("1", status)) {
                                    mSettingInfo.selectStatus = 1;
                                } else {
                                    mSettingInfo.selectStatus = 0;
                                }
                                loadData(false);
                            }

                            @Override
                            public void OnError(String msg) {

                            }
                        });
                        break;
                    case 9:
                        SendAuthAgent.startReport(userId);
                        break;
                    case 10:
                        // Following does not change which rows exist, so only the row state is set
                        // and the list is redrawn.
                        SendAuthAgent.attention(userId, mSettingInfo.selectStatus, new CallBackListener() {
                            @Override
                            public void OnSuccess(String status) {
                                if (TextUtils.equals("1", status)) {
                                    mSettingInfo.selectStatus = 1;
                                } else {
                                    mSettingInfo.selectStatus = 0;
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void OnError(String msg) {

                            }
                        });
                        break;
                    case 11:
                        // The list is rebuilt rather than just redrawn, because a friend status of
                        // 1 adds the 备注 and 分组 rows when the user is not blocked.
                        SendAuthAgent.addFriend(userId, mSettingInfo.selectStatus, new CallBackListener() {
                            @Override
                            public void OnSuccess(String status) {
                                if (TextUtils.equals("1", status)) {
                                    mSettingInfo.selectStatus = 1;
                                } else {
                                    mSettingInfo.selectStatus = 0;
                                }
                                loadData(false);
                            }

                            @Override
                            public void OnError(String msg) {

                            }
                        });
                        break;

                }

            }
        });

        // The profile header and its server lookup are used only for non-system accounts; for
        // system ids ll_person keeps its layout visibility.
        if (!isAdmin(userId)) {
            ll_person.setVisibility(View.VISIBLE);
            SendAuthAgent.getPersonInfo(userId, new CallBackListener() {
                @Override
                public void OnSuccess(String json) {
                    // Reads the profile fields from the JSON returned by getPersonInfo.
                    JSONObject object = JSON.parseObject(json);
                    String city = object.getString("city");
                    String nickname = object.getString("nickname");
                    boolean headerImgReal = object.getBoolean("headerImgReal");
                    boolean realPersonAuthOk = object.getBoolean("realpersonauthok");
                    boolean trueFaceAuthOk = object.getBoolean("truefaceauthok");
                    boolean anchor = object.getBoolean("anchor");
                    String headerImg = object.getString("headerImg");
                    String alias = object.getString("alias");
                    String online = object.getString("online");
                    int yuanfenhao = object.getInteger("yuanfenhao");

                    ImageDisplayHelper.getInstance().loadRoundCircleImage(Settingctivity.this, headerImg, head, UiUtil.dip2px(5f));
                    // The alias is shown in preference to the nickname whenever it is non-empty.
                    nick.setText(!TextUtils.isEmpty(alias) ? alias : nickname);
                    // An anchor is graded by star and has the city hidden. Anyone else is graded
                    // by userLevel cast to int (3.7 gives 3) and has the city shown.
                    if (anchor) {
                        tv_address.setVisibility(View.GONE);
                        int star = object.getInteger("star");
                        CommonUtil.getInstance().setGrade(anchor, star, ll_grade_bg);
                        CommonUtil.getInstance().setGradeStr(anchor, star, tv_grade_str, tv_lv_grade_str);
                        ll_grade_bg.setVisibility(View.VISIBLE);
                    } else {
                        int viplevel = object.getInteger("viplevel");
                        double userLevel = object.getDouble("userLevel");
                        CommonUtil.getInstance().setGrade(anchor, (int) userLevel, ll_grade_bg);
                        CommonUtil.getInstance().setGradeStr(anchor, (int) userLevel, tv_grade_str, tv_lv_grade_str);
                        tv_address.setVisibility(View.VISIBLE);
                        tv_address.setText(city);
                    }
                    tv_id.setText("ID:" + yuanfenhao);
                    CommonUtil.getInstance().setShowTrueFaceAuthok(trueFaceAuthOk, tv_authenticate);
                    CommonUtil.getInstance().setShowRealPersonAuthok(realPersonAuthOk, tv_real_name);
                    CommonUtil.getInstance().setShowImgReal(headerImgReal, user_auth_self);

                }

                @Override
                public void OnError(String msg) {

                }
            });
            // Tapping the profile header hands the user id to SendAuthAgent.skipVip.
            ll_person.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendAuthAgent.skipVip(userId);
                }
            });

        }
    }

    /**
     * Rows are added in a fixed order. Example: a non-system friend who is not blocked gets 举报,
     * 关注, 加好友, 备注, 分组, 置顶聊天, then the background row if the identity check allows it, and 清空聊天记录.
     */
    @Override
    protected void requestData(boolean isPullDown) {
        mSettingInfoList.clear();

        // The second argument picks the status kind: 1 follow, 2 block, 3 friend, judging by how
        // each result is used below.
        int attention = SendAuthAgent.getStatus(userId, 1);
        int black = SendAuthAgent.getStatus(userId, 2);
        int frriend = SendAuthAgent.getStatus(userId, 3);



        //非系统账号，可以举报
        if (!isAdmin(userId)) {
            //举报
            SettingInfo info = createItem(9, "举报", "", false, true);
            mSettingInfoList.add(info);
        }

        if (!isAdmin(userId)) {
            //关注
            SettingInfo info = createItem(10, "关注", "", true, false);
            info.selectStatus = attention;
            mSettingInfoList.add(info);
        }
        if (!isAdmin(userId)) {
            //加好友
            SettingInfo info = createItem(11, "加好友", "", true, false);
            info.selectStatus = frriend;
            mSettingInfoList.add(info);
        }
        // 备注 and 分组 appear only when the user is a friend and is not blocked, for example friend 1
        // and block 0.
        if (frriend == 1 && black != 1) {
            //备注
            SettingInfo info2 = createItem(1, "备注", name, false, false);
            //分组
            SettingInfo info3 = createItem(2, "分组", nameGroup, false, false);
            mSettingInfoList.add(info2);
            mSettingInfoList.add(info3);
        }

        //设置置顶聊天
        SettingInfo info4 = createItem(3, "置顶聊天", "", true, false);
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(userId, SessionTypeEnum.P2P);
        // The stick row is on only when a recent contact exists and CommonUtil.isTagSet reports
        // tag 1L on it; with no recent contact it is off.
        if (recent != null && com.netease.nim.uikit.common.CommonUtil.isTagSet(recent, 1L)) {
            info4.selectStatus = 1;
        } else {
            info4.selectStatus = 0;
        }
        mSettingInfoList.add(info4);


        //设置聊天背景

        SendAuthAgent.getSelfIdentity(new GetSelfIdenListener() {
            @Override
            public void getSelfIdentity(boolean isMember, int identity) {
                // The background row is added only when the callback reports membership and the
                // contact is not a system account.
                if (isMember) {
                    if (!isAdmin(userId)) {
                        SettingInfo info8 = createItem(6, "设置聊天背景", "", false, true);
                        mSettingInfoList.add(info8);
                    }
                }
            }
        });
        //清空聊天记录
        SettingInfo info9 = createItem(7, "清空聊天记录", "", false, true);
        mSettingInfoList.add(info9);


        // Passes the rebuilt rows to the base list class for display.
        onDataSuccess(mSettingInfoList);
    }

    /**
     * Builds a row with its click id, label, right-hand text, switch style flag and divider flag;
     * selectStatus is set afterwards by the caller where needed.
     */
    private SettingInfo createItem(int id, String name, String rightContent, boolean isSelect, boolean isShowLine) {
        SettingInfo info = new SettingInfo();
        info.id = id;
        info.name = name;
        info.rightContent = rightContent;
        info.isSelect = isSelect;
        info.isShowLine = isShowLine;
        return info;
    }


    /**
     * Adds nothing beyond the base class listeners; the row clicks are attached in initData.
     */
    @Override
    public void setListener() {
        super.setListener();
    }

    /**
     * True for a fixed set of system account ids, including "2". Those accounts get no report,
     * follow, add-friend or background rows and no profile header.
     */
    private boolean isAdmin(String userId) {
        return TextUtils.equals("yfl_customerservice", userId)
                || TextUtils.equals("yfl_system", userId)
                || TextUtils.equals("yfl_pay", userId)
                || TextUtils.equals("yfl_notification", userId)
                || TextUtils.equals("2", userId);
    }

    @Override
    protected boolean isDark() {
        return true;
    }

}

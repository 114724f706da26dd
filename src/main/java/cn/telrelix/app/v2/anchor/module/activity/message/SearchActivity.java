/*
 * Searches on the text in the search box and lists matching users, falling back to chat rooms when
 * a user page comes back empty or fails. requestData calls one user endpoint, chosen by whether
 * the logged-in user is an anchor, and wraps each hit as a TYPE_USER SearchInfo in searchList.
 * searchRooms then appends TYPE_ROOM entries and advances its own roomPage counter. Tapping the
 * heart on a user either opens a P2P chat or asks CommonPresenter to strike up. The presenter's
 * answers come back through handleMessage, which acts on selectedUser and on the balance cached by
 * the userBalance call at the end of initData.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.SearchInfo;
import cn.telrelix.app.v2.databinding.ActivitySearchBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.base.ui.BaseListActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.retrofit.model.EarningsInfo;
import com.lang.common.retrofit.model.MessageType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索
 */
public class SearchActivity extends BaseListActivity<SearchInfo, ActivitySearchBinding> implements View.OnClickListener, IView {
    /**
     * Used by initData, requestData and searchRooms; nothing in this class assigns it, so it has
     * to be filled before initData runs.
     */
    @Autowired
    LangService mLangService;
    private SearchAdapter searchAdapter; //适配器
    private List<SearchInfo> searchList; //数据列表
    private String mKeyword; // 当前关键字
    private int roomPage = 0; // 房间的页码
    /**
     * Built in initData with this activity as its view, so its results arrive in handleMessage; it
     * is given a transformer that ends its requests at DESTROY.
     */
    private CommonPresenter presenter;
    private BagGiftInfo giftCard;//搭讪卡
    /**
     * The user whose heart was tapped last; every handleMessage case that sends, marks or reports
     * acts on this user, so a later tap redirects any pending result.
     */
    private UserInfo selectedUser;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        searchAdapter = new SearchAdapter(mList);
        return searchAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        UserInfo loginUser = UserUtil.getInstance().getUserInfo();
        // The hint depends on the anchor flag because anchors and other users search through
        // different endpoints in requestData.
        if (loginUser.anchor) {
            getBinding().etSearch.setHint("请输入用户名称或者ID进行搜索");
        } else {
            getBinding().etSearch.setHint("请输入女用户名称或者ID进行搜索");
        }
        presenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        // Must exist before the first requestData call, since both result handlers append to it.
        searchList = new ArrayList<>();
        getBinding().ivSearchBack.setOnClickListener(this);
        getBinding().ivVoice.setOnClickListener(this);
        initViews();
        // Only user rows react to a tap on the whole item; room rows open the anchor's home page
        // through the iv_head child click instead.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchInfo info = (SearchInfo) view.getTag();
                if (info.itemType == SearchInfo.TYPE_USER) {
                    UserInfo userInfo = info.userInfo;
                    CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                }
            }
        });
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.head_image) { //点击头像
                    UserInfo userInfo = (UserInfo) view.getTag();
                    CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                } else if (id == R.id.iv_head) { //点击主播头像
                    RoomInfo info = (RoomInfo) view.getTag();
                    CommonUtil.getInstance().startHomePageActivity(info.userid, true);
                } else if (id == R.id.rll_right) { //点击心形符号
                    selectedUser = (UserInfo) view.getTag();
                    // An isLike of 1 opens the chat directly, with chatType 2 when the user is
                    // followed or a friend and 0 otherwise.
                    if (selectedUser.isLike == 1) {
                        int chatType = 0;
                        if (selectedUser.followed || selectedUser.friend) {
                            chatType = 2;
                        }
                        SessionHelper.startP2PSession(mContext, selectedUser.id, chatType, selectedUser.nickname, null);
                    } else {
                        // Uses the login user read once in initData, not a fresh copy per click.
                        if (loginUser.anchor) {
                            // When strikeUp returns true the heart is marked at once; otherwise
                            // any result arrives later in handleMessage.
                            boolean push = presenter.strikeUp(selectedUser.id);
                            if (push) {
                                selectedUser.isLike = 1;
                            }
                        } else {
                            presenter.sayHelloAll();
                        }
                        // Redraws the rows so the heart reflects any isLike change made above.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        getBinding().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed even when the
                // box is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = getBinding().etSearch.getText().toString().trim();
                    if (mKeyword.isEmpty()) {
                        MessageToast.show(mContext, "请输入搜索的数据");
                    } else {
                        // Old rows and headers are removed before loading so results from the
                        // previous keyword don't stay visible.
                        mList.clear();
                        if (searchAdapter != null) {
                            searchAdapter.removeAllHeaderView();
                            searchAdapter.notifyDataSetChanged();
                        }
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getBinding().etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭软键盘
                        loadData(false);
                    }
                    return true;
                }
                return false;
            }
        });
        // Caches the balance in CallUtil; handleMessage reads it back with getUserBalance when no
        // greeting card is available.
        mLangService.userBalance().subscribe(new HttpSubscriber<UserBalanceInfo>() {
            @Override
            public void onNext(UserBalanceInfo userBalanceInfo) {
                CallUtil.getInstance().saveUserBalance(userBalanceInfo);
            }
        });
    }

    /*------------------------------------- 显示搜索好友 ------------------------------------*/

    @Override
    protected void requestData(boolean refresh) {
        if (mPage == 0) roomPage = 0; //第一页时重置房间页码
        if (isClearList) searchList.clear();
        // The query sends the raw box text, not the trimmed mKeyword, so leading or trailing
        // spaces reach the server.
        String keyword = getBinding().etSearch.getText().toString(); // 关键字
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", keyword);
        // Page and size travel both as method arguments and in the params map, with a fixed page
        // size of 20.
        params.put("page", mPage);
        params.put("size", 20);
        UserInfo loginUser = UserUtil.getInstance().getUserInfo(); //获取当前的用户
        // Users who are not anchors search anchors, and anchors search users; both branches then
        // handle results the same way.
        if (!loginUser.anchor) {
            mLangService.searchAnchor(mPage, 20, params)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<SearchAnchorInfo>() {

                        @Override
                        public void onNext(SearchAnchorInfo searchInfo) {
                            handleSearchResult(searchInfo);
                        }

                        // Marks each user with isStrikeUp so the heart shows the saved state, then
                        // passes the whole accumulated searchList on; a null or empty page
                        // switches to the room search instead.
                        void handleSearchResult(SearchAnchorInfo searchInfo) {
                            List<UserInfo> list = searchInfo.content;// 取出列表数据
                            if (null != list && list.size() > 0) {
                                CommonUtil instance = CommonUtil.getInstance();
                                for (UserInfo userInfo : list) {
                                    userInfo.isLike = instance.isStrikeUp(userInfo.id);
                                    searchList.add(new SearchInfo(SearchInfo.TYPE_USER, userInfo));
                                }
                                onDataSuccess(searchList);
                            } else {
                                searchRooms(keyword);
                            }
                        }

                        // The base subscriber handles the error first, then rooms are searched so
                        // a failed user request still yields results.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            searchRooms(keyword);
                        }
                    });
        } else {
            mLangService.searchUser(mPage, 20, params)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<SearchAnchorInfo>() {

                        @Override
                        public void onNext(SearchAnchorInfo searchInfo) {
                            handleSearchResult(searchInfo);
                        }

                        // Same flow as the other branch: mark isLike, append to searchList, or
                        // fall back to rooms when the page is empty.
                        void handleSearchResult(SearchAnchorInfo searchInfo) {
                            List<UserInfo> list = searchInfo.content;// 取出列表数据
                            if (null != list && list.size() > 0) {
                                CommonUtil instance = CommonUtil.getInstance();
                                for (UserInfo info2 : list) {
                                    info2.isLike = instance.isStrikeUp(info2.id);
                                    searchList.add(new SearchInfo(SearchInfo.TYPE_USER, info2));
                                }
                                onDataSuccess(searchList);
                            } else {
                                searchRooms(keyword);
                            }
                        }

                        // A failed user search falls back to the room search as well.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            searchRooms(keyword);
                        }
                    });
        }
    }


    /*------------------------------------- 显示搜索房间 ------------------------------------*/

    /* 搜索聊天室
     * @param s 关键字
     */
    private void searchRooms(String s) {
        // Rooms page on roomPage, not mPage: if user pages 0 and 1 had results and page 2 was
        // empty, the room request still asks for page 0.
        Map<String, Object> params = new HashMap<>();
        params.put("name", s);
        params.put("page", roomPage);
        params.put("size", 20);
        mLangService.searchChatRoom(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<RoomListInfo>() {
                    @Override
                    public void onNext(RoomListInfo roomListInfo) {
                        handleRoomResult(roomListInfo);
                    }

                    private void handleRoomResult(RoomListInfo roomListInfo) {
                        // Advanced on every successful response, even an empty one, so the next
                        // load asks for the following room page.
                        roomPage++;
                        List<RoomInfo> list = roomListInfo.content;
                        if (null != list && list.size() > 0) {
                            for (RoomInfo room : list) {
                                searchList.add(new SearchInfo(SearchInfo.TYPE_ROOM, room));
                            }
                            onDataSuccess(searchList);
                        } else {
                            // An empty room page reports an empty page, so paging ends; a failed
                            // room request reports null.
                            onDataSuccess(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onDataSuccess(null);
                    }
                });
    }

    /*------------------------------------- 处理值回调 ------------------------------------*/

    @Override
    public void onClick(View v) {
        // Only a view with the iv_back id closes the screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    protected View getEmptyView() {
        // The placeholder list view uses the empty-user icon and the no_data text.
        ListEmptyView emptyView = new ListEmptyView(this);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Each case reads message.obj in its own way, and every case that sends, marks or reports
        // acts on selectedUser.
        switch (message.what) {
            // Marks the user as liked, redraws, and reports the event from this page.
            case 3:
                selectedUser.isLike = 1;
                searchAdapter.notifyDataSetChanged();
                MessageToast.show(this, "表白成功，请等待回复");
                presenter.reportEvent("用户没钱唤起助手", "在搜索页面");
                break;
            case 2:
                // The first gift in the list named with the card name that has a count above 0
                // becomes giftCard; if none matches, or the list is empty, giftCard ends as null.
                List<BagGiftInfo> bagGifts = (List<BagGiftInfo>) message.obj;
                int size = bagGifts.size();
                if (size > 0) {
                    for (BagGiftInfo info : bagGifts) {
                        if (TextUtils.equals(info.goodsInfo.name, "搭讪卡") && info.count > 0) {
                            giftCard = info;
                            break;
                        } else {
                            giftCard = null;
                        }
                    }
                } else {
                    giftCard = null;
                }
                // A found card is sent as a TASK_CARD message; without one the cached balance
                // decides between a plain text message and the assistant request.
                if (giftCard != null) {
                    presenter.sendMessage(selectedUser.id, "", giftCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                    // With canUserCoin 0 and diamond 1 neither test passes, so the assistant is
                    // requested; diamond 2 or canUserCoin 1 sends the text.
                    if (userBalance.canUserCoin >= 1 || userBalance.diamond > 1) {
                        presenter.sendMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        presenter.requestAssistant(selectedUser.id);
                    }
                }
                break;
            case 1:
                // The user is marked as liked before the earnings result is looked at.
                selectedUser.isLike = 1;
                searchAdapter.notifyDataSetChanged();
                EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                // When coin, diamond and point are all 0 the strike-up effect plays on the search
                // bar and the empty-earnings path is used; any non-zero value goes to
                // updateEarnings.
                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    presenter.showStrikeUpEffect(getBinding().layoutSearchBar, SearchActivity.this);
                    presenter.updateEmptyEarnings(selectedUser.id, earningsInfo, null);
                } else {
                    presenter.updateEarnings(selectedUser.id, earningsInfo);
                }
                MessageToast.show(this, "表白成功，请等待回复");
                // 女用户的在线状态 如果不在线，特殊处理
                if (selectedUser.online == null || TextUtils.equals(selectedUser.online, OnlineType.OFFLINE.getValue())) {
                    // A null online value reports the same event as the OFFLINE value.
                    presenter.reportEvent("女用户不在线,用户有钱,搭讪成功", "在搜索页面");
                } else {
                    presenter.reportEvent("女用户在线搭讪成功", "在搜索页面");
                }
                break;
            case -1:
                // Shows the recharge prompt tagged with "pay_home" and reports the failed
                // greeting.
                CallUtil.getInstance().showHintRechargeBi(getSupportFragmentManager(), "pay_home");
                presenter.reportEvent("女用户在线搭讪失败提示充值", "在搜索页面");
                break;
            case -2:
                // Sends a plain text message to the selected user with no gift id.
                presenter.sendMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                break;
            case -3:
                // Reuses the giftCard chosen by the last case 2 result; without one, the recharge
                // prompt is tagged "search".
                if (giftCard != null) {
                    // 送出搭讪卡
                    presenter.sendMessage(selectedUser.id, "", giftCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeBi(getSupportFragmentManager(), "search");
                }
                break;
        }
    }

    private void initViews() {
    }

}

/*
 * Shows the follow list from getMytFollowList in a paged, pull-to-refresh RecyclerView and lets
 * each row be followed or unfollowed. initData wires the adapter to followList and installs the
 * refresh listener, then autoRefresh fires onRefresh, which requests page 0. Load-more advances
 * pageIndex, and every reply goes through showFollowList: page 0 replaces the list and later pages
 * append. A failed load rolls pageIndex back and marks both refresh and load-more as failed. All
 * requests are bound to the activity's DESTROY event.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FollowInfo;
import cn.telrelix.app.v2.anchor.model.FollowModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.fragment.user.adapter.FollowAdapter;
import cn.telrelix.app.v2.databinding.ActivityAttentionBinding;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/AttentionActivity")
public class AttentionActivity extends BaseActivity<ActivityAttentionBinding> {
    /**
     * Backing list of the adapter; showFollowList changes it in place rather than reassigning it,
     * so the adapter keeps seeing the same instance.
     */
    private List<FollowInfo> followList = new ArrayList<>();
    private FollowAdapter followAdapter;
    /**
     * Zero-based page number; 0 means a refresh that replaces the list. onLoadMore raises it
     * before requesting, onRefresh resets it, and a failed request moves it back one.
     */
    private int pageIndex = 0;
    /**
     * A reply shorter than this many items is taken as the last page.
     */
    private int pageSize = 15;
    /**
     * Filled by ARouter injection and used by every request here without a null check.
     */
    @Autowired
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void initData(Bundle bundle) {
        getBinding().titleBar.titleText.setText("我的关注");
        getBinding().titleBar.back.setOnClickListener(v -> finish());
        // Recreated before the adapter is built, so the adapter gets exactly this list instance.
        followList = new ArrayList<>();
        getBinding(). recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followAdapter = new FollowAdapter(followList);
        getBinding(). recyclerView.setAdapter(followAdapter);
        //处理点击
        followAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the new_message child toggles; the current isAttention of the row decides
                // between unfollow and follow.
                if (view.getId() == R.id.new_message) {
                    //关注或者取消
                    if(followList.get(position).isAttention) {
                        unfollow(position);
                    } else {
                        follow(position);
                    }
                }
            }
        });
        //设置下拉刷新
        setupRefreshListener();
        //加载第一页数据
        getBinding().refreshLayout.autoRefresh();
    }

    /**
     * Must be installed before autoRefresh in initData, or the first automatic refresh would load
     * nothing.
     */
    private void setupRefreshListener() {
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; for example, from page 2 this asks for
                // 3, and if that fails onError sets pageIndex back to 2, so the next load-more
                // asks for 3 again.
                pageIndex++;
                loadFollowList(pageIndex, pageSize, "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes showFollowList clear the old rows and re-enable load-more.
                pageIndex = 0;
                loadFollowList(pageIndex, pageSize, "");
            }
        });
    }

    /**
     * Holds the FollowInfo object rather than the position, because a refresh can reorder or
     * replace rows while the request is in flight. On success the server text is toasted and the
     * row is updated only if it can still be found.
     */
    private void follow(int position) {
        FollowInfo info = followList.get(position);
        mLangService.followed(String.valueOf(info.followedUserId))
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        MessageToast.showMessage(mContext, s);
                        // indexOf relies on FollowInfo.equals; -1 means the row is gone, so
                        // nothing is updated.
                        int index = followList.indexOf(info);
                        if (index >= 0) {
                            followList.get(index).isAttention = true;
                            followAdapter.notifyItemChanged(index);
                        }
                    }
                });
    }

    /**
     * Mirror of follow: toasts the server text and clears isAttention on the row if it is still in
     * the list.
     */
    private void unfollow(int position) {
        FollowInfo info = followList.get(position);
        mLangService.unFollow(String.valueOf(info.followedUserId))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        MessageToast.showMessage(mContext, s);
                        int index = followList.indexOf(info);
                        if (index >= 0) {
                            followList.get(index).isAttention = false;
                            followAdapter.notifyItemChanged(index);
                        }
                    }
                });
    }

    /**
     * 加载关注列表
     */
    public void loadFollowList(int page, int pageSize, String sign) {
        // Page and size go to the service as strings; the callers here pass an empty sign.
        mLangService.getMytFollowList(String.valueOf(page), String.valueOf(pageSize), sign)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<FollowModel>() {
                    @Override
                    public void onNext(FollowModel model) {
                        // Logs the item count, with 0 when content is null.
                        Log.e("测试", (model.content != null ? model.content.size() : 0) + "");
                        showFollowList(page, pageSize, model.content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page is asked for again by the next load-more.
                        if (page > 0) pageIndex = page - 1;
                        showLoadError();
                    }
                });
    }

    /**
     * A null list leaves the rows untouched but still ends the refresh state and stops paging.
     * Example: page 1 returning 8 items is appended, finishLoadMore runs, and since 8 < 15
     * load-more is then disabled.
     */
    private void showFollowList(int page, int pageSize, List<FollowInfo> singleList) {
        if(singleList != null) {
            if(page == 0) {
                followList.clear();
                followList.addAll(singleList);
            } else {
                followList.addAll(singleList);
            }
            followAdapter.notifyDataSetChanged();
        }
        if(page == 0) {
            getBinding().refreshLayout.finishRefresh();
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            getBinding().refreshLayout.resetNoMoreData();
        } else {
            getBinding().refreshLayout.finishLoadMore();
        }
        // A full page of 15 keeps load-more enabled even if it was the last; the next request then
        // returns fewer items and ends paging.
        if(singleList == null || singleList.size() < pageSize) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Both spinners are finished as failed because this method is not told whether a refresh or a
     * load-more was running.
     */
    private void showLoadError() {
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
    }

    @Override
    protected boolean isDark() {
        // Dark status-bar icons, to show against the white status bar set in setImmersionBar.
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
}

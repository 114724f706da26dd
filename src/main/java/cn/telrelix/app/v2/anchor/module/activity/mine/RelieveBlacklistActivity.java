/*
 * Lists the users on the caller's black list and lets a row's button remove one. initData wires up
 * the header, list and adapter, then starts a pull-to-refresh whose listener fetches the list from
 * LangService. blackList is the single list the adapter shows. Loading clears and refills it in
 * place, and a successful unblock removes a row from it; both are followed by
 * notifyDataSetChanged.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.SeUpAdapter;
import cn.telrelix.app.v2.databinding.ActivityRelieveBlacklistBinding;
import cn.telrelix.app.v2.module.mine.model.BlackInfo;
import cn.telrelix.app.v2.net.provider.LangService;

/**
 * 黑名单: the users the caller has put on the server's black list; a row's button takes its user off
 * through the app's own unblock call.
 */
@Route(path = "/activity/RelieveBlacklistActivity")
public class RelieveBlacklistActivity extends BaseActivity<ActivityRelieveBlacklistBinding> {
    @Autowired
    LangService mLangService;
    /**
     * Shared with the adapter by reference, so it is never replaced, only cleared and refilled.
     */
    private final List<BlackInfo> blackList = new ArrayList<>();
    private SeUpAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_relieve_blacklist;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadBinding.titleText.setText("黑名单");
        getBinding().commonHeadBinding.back.setOnClickListener(v -> finish());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SeUpAdapter(blackList);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Relies on the clicked child's tag being that row's BlackInfo.
            BlackInfo info = (BlackInfo) view.getTag();
            // Sends the user's blackUserId with the argument 1. Only OnSuccess changes the list;
            // on error the row stays.
            SendAuthAgent.blackList(info.blackUserId, 1, new CallBackListener() {
                @Override
                public void OnSuccess(String result) {
                    // Removes the same object taken from the tag, so the clicked row is the one
                    // dropped.
                    blackList.remove(info);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void OnError(String message) {
                }
            });
        });
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> loadBlackList());
        // Triggers the refresh listener, which performs the first load.
        getBinding().refreshLayout.autoRefresh();
    }

    private void loadBlackList() {
        mLangService.blackList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<BlackInfo>>() {
                    @Override
                    public void onNext(List<BlackInfo> list) {
                        // Clearing first means a reload replaces the old rows instead of adding
                        // duplicates.
                        blackList.clear();
                        blackList.addAll(list);
                        adapter.notifyDataSetChanged();
                        getBinding().refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ends the refresh with a failed state, so the layout does not stay in its
                        // refreshing state after an error.
                        getBinding().refreshLayout.finishRefresh(false);
                    }
                });
    }
}

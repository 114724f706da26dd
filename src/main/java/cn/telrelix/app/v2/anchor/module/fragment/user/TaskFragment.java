/*
 * Loads the anchor's task groups from LangService into one list that the expandable-list adapter
 * reads directly, both on the first data load and on each pull-to-refresh. initData must run
 * before loadTasks, because the response handler notifies taskAdapter. A successful response
 * replaces the list contents, expands every group and ends the refresh; a failure ends the refresh
 * as failed. The request is bound to the fragment's DESTROY event, so it is disposed there.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGroupModel;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.TaskAdapter;
import cn.telrelix.app.v2.databinding.FragmentTaskBinding;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseImmersionFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播任务页：按组（每日、新手）列出任务和完成状态，下拉刷新
 */
public class TaskFragment extends BaseImmersionFragment<FragmentTaskBinding> {
    @Autowired
    LangService mLangService;
    /**
     * Shared with taskAdapter, so it is refilled in place rather than replaced by a new list.
     */
    private final List<TaskGroupModel> taskGroups = new ArrayList<>();
    private TaskAdapter taskAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        taskAdapter = new TaskAdapter(mContext, taskGroups);
        getBinding().expandableListView.setAdapter(taskAdapter);
    }

    @Override
    public void setListener() {
        getBinding().smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadTasks());
    }

    @Override
    public void updateData() {
        loadTasks();
    }

    private void loadTasks() {
        mLangService.getTaskGroupList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<TaskGroupModel>>() {
                    @Override
                    public void onNext(List<TaskGroupModel> groups) {
                        taskGroups.clear();
                        taskGroups.addAll(groups);
                        taskAdapter.notifyDataSetChanged();
                        // Groups start collapsed after a reload, so every index from 0 to size-1
                        // is expanded; a two-group response expands groups 0 and 1.
                        for (int i = 0; i < taskGroups.size(); i++) {
                            getBinding().expandableListView.expandGroup(i);
                        }
                        getBinding().smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getBinding().smartRefreshLayout.finishRefresh(false);
                    }
                });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}

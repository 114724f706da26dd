/*
 * Lists pending-order entries from the server and opens a chat when one is tapped. requestData
 * fetches the whole list through mLangService, posts its size as an unread count on the bus and
 * passes it to onDataSuccess. On error it passes null instead. onResume starts an auto refresh on
 * each return to the fragment, and updateData turns off load-more. The click listener in
 * setListener uses orderAdapter, which getBaseQuickAdapter creates.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.WaitOrderAdapter;
import cn.telrelix.app.v2.databinding.FragmentWaitOrderBinding;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.model.UnReadNumEvent;
import cn.telrelix.app.v2.net.provider.LangService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListFragment;
import com.lang.common.bus.BusFactory;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class WaitOrderFragment extends BaseListFragment<TaskImechoModel, FragmentWaitOrderBinding> {
    private WaitOrderAdapter orderAdapter;
    /**
     * This field is filled by ARouter's Autowired injection, and requestData calls it directly, so
     * injection has to happen before the first request.
     */
    @Autowired
    LangService mLangService;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // The isLoadMore flag is ignored, so every call loads the full list. bindUntilEvent with
        // DESTROY ends the subscription when the fragment is destroyed.
        mLangService.getTaskImecho().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<List<TaskImechoModel>>() {
            @Override
            public void onNext(List<TaskImechoModel> result) {
                //更新未读数
                BusFactory.getBus().post(new UnReadNumEvent(result.size()));
                onDataSuccess(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // No unread event is posted on failure, so the last posted count stands.
                onDataSuccess(null);
            }
        });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter wraps mList. setListener reads orderAdapter, so this method has to run
        // first.
        orderAdapter = new WaitOrderAdapter(mList);
        return orderAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume, which reloads the list and posts the unread count again.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void updateData() {
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {
        super.setListener();
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The model comes from the clicked view's tag rather than from the adapter at the
                // position, so that tag must hold a TaskImechoModel for the cast to work.
                TaskImechoModel data = (TaskImechoModel) view.getTag();
                // 已关注或好友时会话类型为 2，否则为 0
                int sessionType = data.getFollowed() || data.getFriend() ? 2 : 0;
                // The numeric user id is turned into a string for the session id.
                SessionHelper.startP2PSession(mContext, String.valueOf(data.getUserid()), sessionType, data.getNickname(), "");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_order;
    }


}

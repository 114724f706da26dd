/*
 * Lists the user's complaints page by page, opens a complaint's conversation on tap, and offers a
 * button to file a new one. initData sets up the header, presenter and divider and triggers the
 * first load. The presenter answers through handleMessage, which hands the page to the list base
 * class and jumps straight to the new-complaint form when nothing is listed. A ComplaintInfo event
 * from EventBus removes the matching complaint from the list.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActMyComplainBinding;
import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.base.ui.BaseListActivity;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.RecycleViewDivider;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的投诉
 */
@Route(path = "/activity/MyComplaintActivity")
public class MyComplaintActivity extends BaseListActivity<ComplaintInfo, ActMyComplainBinding> implements View.OnClickListener, IView {
    private ComplaintAdapter complaintAdapter;
    private ComplaintPresenter complaintPresenter;
    @Autowired
    String userId;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_complain;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createLayoutManager(this);
    }


    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter wraps mList itself, so changes this class makes to mList show up after
        // notifyDataSetChanged.
        complaintAdapter = new ComplaintAdapter(mList);
        return complaintAdapter;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().commonHead.titleText.setText(R.string.suggestions);
        RxViewUtil.setOnClickListener(getBinding().commonHead.back, this);
        RxViewUtil.setOnClickListener(getBinding().rtvComplain, this);
        complaintPresenter = new ComplaintPresenter(this, this);
        loadData(false);
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, UiUtil.dip2px(0.5f), ContextCompat.getColor(mContext, R.color.color_EEEEEE)));
        complaintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked complaint is read from the item view's tag, not looked up by
                // position, and is passed to the conversation screen as a Parcelable.
                ComplaintInfo info = (ComplaintInfo) view.getTag();
                ARouter.getInstance()
                        .build("/activity/ComplaintConversationActivity")
                        .withParcelable("complaintInfo", info)
                        .navigation();
            }
        });
    }

    @Override
    protected void requestData(boolean isloadmore) {
        // isloadmore is ignored: the presenter gets the base class's current mPage and a fixed
        // page size of 20.
        complaintPresenter.loadComplaintList(mPage, 20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rtv_complain:
                // userId is forwarded from this screen's own route argument to the new-complaint
                // form.
                ARouter.getInstance().build("/activity/NewComplaintAdviceActivity").withString("userId", userId).navigation();
                break;
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Only message code 1 carries a complaint list; other codes are ignored.
        if (1 == message.what) {
            List<ComplaintInfo> infos = (List<ComplaintInfo>) message.obj;
            onDataSuccess(infos);
            // Null counts as empty. The form opens only when no complaints are listed at all.
            if ((infos == null || infos.size() == 0) && mList.isEmpty()) {
                ARouter.getInstance().build("/activity/NewComplaintAdviceActivity").withString("userId", userId).navigation();
                finish();
            }
        }
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public boolean useEventBus() {
        // Kept true because updateComplaintInfo is an EventBus subscriber.
        return true;
    }

    @Subscribe
    public void updateComplaintInfo(ComplaintInfo updateInfo) {
        // Removes every entry that shares the event's id, not just the first one. TextUtils.equals
        // treats two null ids as equal, so an event with a null id removes entries with null ids.
        Iterator<ComplaintInfo> it = mList.iterator();
        while (it.hasNext()) {
            ComplaintInfo info = it.next();
            if (TextUtils.equals(updateInfo.id, info.id)) {
                it.remove();
            }
        }
        complaintAdapter.notifyDataSetChanged();
    }

}

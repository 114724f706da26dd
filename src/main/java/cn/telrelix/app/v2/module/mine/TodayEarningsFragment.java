/*
 * Lists one day's anchor income entries, twenty per page, for the date held in
 * durationInfo.rptdate, built on BaseListFragment's paging. initData adds a divider and starts the
 * first load, and the overridden hooks supply the adapter, a fixed-height header and the page
 * request. Each page goes back to the base class through onDataSuccess, and the message text shows
 * the day's total taken from the first entry of a non-empty page.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentTodayAllBinding;
import cn.telrelix.app.v2.module.mine.model.AnchorEarningsInfo;
import cn.telrelix.app.v2.module.mine.model.AnchorIncomeListInfo;
import cn.telrelix.app.v2.module.mine.model.DurationInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.LinearLayoutColorDivider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/fragment/TodayEarningsFragment")
public class TodayEarningsFragment extends BaseListFragment<AnchorEarningsInfo, FragmentTodayAllBinding> {

    private AnchorIncomeAdapter incomeAdapter;
    @Autowired
    LangService mLangService;
    /**
     * requestData reads rptdate from this object, so it must be set before the first load.
     */
    @Autowired
    DurationInfo durationInfo;
    private final String TIME = "yyyy-MM-dd";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_all;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createLayoutManager(getContext());
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Draws a line_default_color divider of space_0_5 thickness between rows.
        mRecycleView.addItemDecoration(new LinearLayoutColorDivider(getContext(), R.color.line_default_color, R.dimen.space_0_5, 1));
        loadData(false);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is backed by the base class's mList, so the rows it shows are the entries
        // that onDataSuccess collects.
        incomeAdapter = new AnchorIncomeAdapter(mList);
        return incomeAdapter;
    }


    @Override
    protected void requestData(boolean b) {
        Map<String, Object> map = new HashMap<>();
        // Start and end are both rptdate, so the query covers exactly that one day, and mPage
        // selects which page of up to 20 entries comes back.
        map.put("startDate", durationInfo.rptdate);
        map.put("endDate", durationInfo.rptdate);
        map.put("page", mPage);
        map.put("size", 20);
        mLangService.anchorIncomeList(map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                showIncomeList((AnchorIncomeListInfo) o);
            }

            public void showIncomeList(AnchorIncomeListInfo o) {
                List<AnchorEarningsInfo> content = o.content;
                onDataSuccess(content);
                // allsum is read from the first entry only, and an empty page leaves the previous
                // total text as it was.
                if (content.size() > 0) {
                    double allsum = content.get(0).allsum;
                    getBinding().messageText.setText("今日总收益" + allsum + "金币");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null still reports the request as finished, so the base list can end its
                // loading state after a failure.
                onDataSuccess(null);
            }
        });
    }

    @Override
    protected View getHeaderView() {
        // Inflates the item_anchor_income row layout as the header, full width and fixed at 60dp
        // tall.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_anchor_income, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.height = UiUtil.dip2px(60);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void updateData() {
    }
}

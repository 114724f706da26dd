/*
 * Lists gift-for-headline records page by page through BaseListFragment, with a header button that
 * opens LotBarGiftActivity. requestData asks yuanBar for the order from sort(), the base list's
 * current page and a size of 20, then hands the list, or null on error, to onDataSuccess.
 * Subclasses change only sort(). Each row shows the giver's round avatar, "giver 送给 receiver
 * gift", the slogan and the time, and a tap opens the receiver's home page.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentNearbyBinding;
import cn.telrelix.app.v2.module.fingerweb.model.LotBarInfo;
import cn.telrelix.app.v2.module.homepage.LotBarGiftActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.base.ui.BaseListFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 缘吧：送礼上头条的记录，礼物价值高的在前；顶部按钮去送礼上头条
 */
public class LotBarFragment extends BaseListFragment<LotBarInfo, FragmentNearbyBinding> {
    @Autowired
    LangService mLangService;

    /** 排序：hot 按礼物价值，new 按时间 */
    protected String sort() {
        return "hot";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected View getHeaderView() {
        TextView send = new TextView(getContext());
        send.setText("我要上头条");
        send.setGravity(Gravity.CENTER);
        send.setTextColor(0xFFF55971);
        // dip2px converts 12 dp to pixels so the header's vertical padding scales with screen
        // density.
        send.setPadding(0, UiUtil.dip2px(12), 0, UiUtil.dip2px(12));
        send.setOnClickListener(v -> startActivity(new Intent(getContext(), LotBarGiftActivity.class)));
        return send;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is backed by the base fragment's mList.
        return new BaseQuickAdapter<LotBarInfo, BaseViewHolder>(R.layout.item_lot_bar, mList) {
            @Override
            protected void convert(BaseViewHolder helper, LotBarInfo item) {
                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.from.headerImg,
                        (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(20));
                // Example: giver A, receiver B and gift Rose give the line "A 送给 B Rose".
                helper.setText(R.id.nick_name, item.from.nickname + " 送给 " + item.to.nickname + " " + item.gift.name);
                helper.setText(R.id.tv_content, item.slogan);
                helper.setText(R.id.tv_time, item.createdDate);
                // The receiver's id and anchor flag go to CommonUtil, which opens that user's home
                // page.
                helper.itemView.setOnClickListener(v -> CommonUtil.getInstance().startHomePageActivity(item.to.id, item.to.anchor));
            }
        };
    }

    @Override
    public void updateData() {
        loadData(false);
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // The page size is fixed at 20, and the request is dropped when the fragment is destroyed.
        mLangService.yuanBar(sort(), mPage, 20)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<LotBarInfo>>() {
                    @Override
                    public void onNext(List<LotBarInfo> value) {
                        onDataSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The inherited error handling runs first; null then goes to onDataSuccess
                        // so the base list hears back on failure as well as on success.
                        super.onError(e);
                        onDataSuccess(null);
                    }
                });
    }
}

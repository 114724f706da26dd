/*
 * Shows the gifts the anchor has received in a four-column grid, each with its icon and count.
 * Above the grid, a line gives the number of gift kinds and their total coin value. A single
 * myGiftBox request fills both, and the result is dropped if the activity is destroyed first.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActAnchorBagBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.net.provider.LangService;

/**
 * 礼物盒: the gifts the anchor has received, each with its count, and their total value in coins.
 */
public class GiftBoxActivity extends BaseActivity<ActAnchorBagBinding> {
    @Autowired
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.act_anchor_bag;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHead.titleText.setText("礼物盒");
        getBinding().commonHead.back.setOnClickListener(v -> finish());
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mLangService.myGiftBox().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<List<GiftInfo>>() {
            @Override
            public void onNext(List<GiftInfo> gifts) {
                double sum = 0;
                // Sums coinPrice times sendCount over all gifts. Example: one gift priced 10 sent
                // 3 times and one priced 20 sent once give 50.
                for (GiftInfo gift : gifts) sum += gift.coinPrice * gift.sendCount;
                // %d takes the number of gift kinds, not the number of gifts. sum is a double
                // printed with %s, so 50 shows as "50.0".
                getBinding().goldBeansText.setText(String.format("共收到%d种礼物，价值%s金币", gifts.size(), sum));
                getBinding().recyclerView.setAdapter(new BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.item_mine_function, gifts) {
                    @Override
                    protected void convert(BaseViewHolder helper, GiftInfo gift) {
                        ImageDisplayHelper.getInstance().loadImage(mContext, gift.iconUrl, (ImageView) helper.getView(R.id.iv_icon));
                        // Example: a gift named "Rose" with sendCount 3 shows "Rosex3".
                        helper.setText(R.id.tv_name, gift.name + "x" + gift.sendCount);
                    }
                });
            }
        });
    }
}

/*
 * Lists the anchor's income rows whose source is "gift", in a list built in code. A single
 * anchorIncomeList request is made with page 0 and size 100. The rows are filtered on the client
 * and bound to an inline adapter that shows the nickname, the amount with a plus sign and the
 * time. The request is dropped if the activity is destroyed first.
 */
package cn.telrelix.app.v2.anchor.module.activity.profit;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.AnchorEarningsInfo;
import cn.telrelix.app.v2.module.mine.model.AnchorIncomeListInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 礼物收益：主播收入里来自礼物的各笔
 */
public class GiftIncomeActivity extends RxAppCompatActivity {
    @Autowired
    LangService mLangService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setTitle("礼物收益");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        // Query parameters for the one request made: page 0, size 100.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("size", 100);
        mLangService.anchorIncomeList(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AnchorIncomeListInfo>() {
                    @Override
                    public void onNext(AnchorIncomeListInfo info) {
                        List<AnchorEarningsInfo> gifts = new ArrayList<>();
                        // A new list is built so only the gift rows reach the adapter. Example:
                        // rows with sources "gift", null and "gift" keep two rows.
                        for (AnchorEarningsInfo row : info.content) {
                            // TextUtils.equals is null-safe, so rows without a source are skipped
                            // rather than throwing.
                            if (TextUtils.equals(row.source, "gift")) gifts.add(row);
                        }
                        list.setAdapter(new BaseQuickAdapter<AnchorEarningsInfo, BaseViewHolder>(R.layout.item_lot_bar, gifts) {
                            @Override
                            protected void convert(BaseViewHolder helper, AnchorEarningsInfo item) {
                                helper.setText(R.id.nick_name, item.nickname);
                                // Prefixes the amount with a plus sign.
                                helper.setText(R.id.tv_content, "+" + item.amount);
                                helper.setText(R.id.tv_time, item.createdDate);
                            }
                        });
                    }
                });
    }
}

/*
 * Shows the anchor point levels in a plain ListView built in code. The list starts empty and gets
 * an IntegralAdapter over the server's list once postAnchorPointLevel answers. The request is
 * dropped if the activity is destroyed first.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.IntegralAdapter;
import cn.telrelix.app.v2.net.provider.LangService;

/**
 * 积分等级: the anchor grades, each with its points band and share.
 */
@Route(path = "/activity/IntegralGradeActivity")
public class IntegralGradeActivity extends RxAppCompatActivity {
    @Autowired
    LangService mLangService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the request below, because it fills mLangService.
        ARouter.getInstance().inject(this);
        setTitle("积分等级");
        ListView list = new ListView(this);
        setContentView(list);
        mLangService.postAnchorPointLevel()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
                    @Override
                    public void onNext(List<IntegralGradeModle> levels) {
                        // The adapter is created only on success; if the request fails, the list
                        // stays empty.
                        list.setAdapter(new IntegralAdapter(IntegralGradeActivity.this, levels, R.layout.item_integral_grade));
                    }
                });
    }
}

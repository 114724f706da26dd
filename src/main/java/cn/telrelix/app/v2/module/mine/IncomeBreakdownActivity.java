/*
 * Shows today's earnings by placing TodayEarningsFragment straight into the window's content area,
 * with today's date passed as its durationInfo.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.module.mine.model.DurationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 收益明细：今天的收益（TodayEarningsFragment）
 */
@Route(path = "/activity/IncomeBreakdownActivity")
public class IncomeBreakdownActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment added before, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null) return;
        DurationInfo today = new DurationInfo();
        // The date uses the device's default time zone in the pattern "yyyy-MM-dd".
        today.rptdate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Fragment earnings = (Fragment) ARouter.getInstance().build("/fragment/TodayEarningsFragment").withParcelable("durationInfo", today).navigation();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, earnings).commit();
    }
}

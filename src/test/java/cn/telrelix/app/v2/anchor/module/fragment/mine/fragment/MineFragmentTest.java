package cn.telrelix.app.v2.anchor.module.fragment.mine.fragment;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.mine.activity.GiftBoxActivity;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.mine.AttentionActivity;
import cn.telrelix.app.v2.module.mine.MineSteps;
import cn.telrelix.app.v2.module.mine.MyComplaintActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 26: the mine tab of both shells: profile, balance, function grid and header buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class MineFragmentTest extends MineSteps {
    private static Activity tap(MineFragment mine, String label) throws Exception {
        for (int i = 0; i < mine.getBinding().rvGifts.getChildCount(); i++) {
            View item = mine.getBinding().rvGifts.getChildAt(i);
            if (AppHost.texts(item).contains(label)) item.performClick();
        }
        return AppHost.follow();
    }

    @Test
    public void aUserSeesProfileBalanceAndGrid() throws Exception {
        login("13800000001");
        AppHost.server.pay("100001", 25);
        MineFragment mine = new MineFragment();
        FragmentActivity host = show(mine);
        String shown = AppHost.texts(mine.getView());
        assertTrue(shown, shown.contains("小明") && shown.contains("ID:100001") && shown.contains("投诉建议") && !shown.contains("礼物盒"));
        assertEquals("25", mine.getBinding().tvCoinCount.getText().toString());
        host.findViewById(R.id.ll_attention).performClick();
        assertTrue(AppHost.follow() instanceof AttentionActivity);
        assertTrue(tap(mine, "投诉建议") instanceof MyComplaintActivity);
    }

    @Test
    public void anAnchorOpensTheGiftBox() throws Exception {
        login("13800000002");
        MineFragment mine = new MineFragment();
        show(mine);
        assertEquals(View.VISIBLE, mine.getBinding().llAnchorInfo.getVisibility());
        Activity box = tap(mine, "礼物盒");
        AppHost.settle();
        assertTrue(AppHost.texts(box.getWindow().getDecorView()).contains("共收到0种礼物"));
        assertTrue(box instanceof GiftBoxActivity);
    }
}

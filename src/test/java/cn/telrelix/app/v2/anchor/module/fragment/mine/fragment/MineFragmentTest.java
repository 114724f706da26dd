/*
 * Checks the mine tab for a user and for an anchor through MineSteps' signIn, login and mine
 * helpers and its shell field; mine, given a view id or a grid label, taps it and returns the
 * screen it opens. The user test starts its own server and pays 25 coins before sign-in, then
 * expects the user grid without the gift box. The tall screen keeps every grid item laid out.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.fragment;

import android.app.Activity;
import android.view.View;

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

/** The mine tab of both shells: profile, balance, function grid and header buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class MineFragmentTest extends MineSteps {

    @Test
    public void aUserSeesProfileBalanceAndGrid() throws Exception {
        AppHost.startServer();
        // The 25 coins paid here are what the balance field must show after sign-in.
        AppHost.server.pay("100001", 25);
        signIn("13800000001");
        assertTrue(mine(R.id.ll_attention) instanceof AttentionActivity);
        MineFragment mine = AppHost.fragment(shell, MineFragment.class);
        String shown = AppHost.texts(mine.getView());
        // The user's grid shows the complaint entry but not the gift box.
        assertTrue(shown, shown.contains("小明") && shown.contains("ID:100001") && shown.contains("投诉建议") && !shown.contains("礼物盒"));
        assertEquals("25", mine.getBinding().tvCoinCount.getText().toString());
        assertTrue(mine("投诉建议") instanceof MyComplaintActivity);
    }

    @Test
    public void anAnchorOpensTheGiftBox() throws Exception {
        login("13800000002");
        Activity box = mine("礼物盒");
        // The anchor info block is visible for an anchor account.
        assertEquals(View.VISIBLE, AppHost.fragment(shell, MineFragment.class).getBinding().llAnchorInfo.getVisibility());
        // The seeded anchor has no gifts, so the box reports zero kinds.
        assertTrue(AppHost.texts(box.getWindow().getDecorView()).contains("共收到0种礼物"));
        assertTrue(box instanceof GiftBoxActivity);
    }
}

package cn.telrelix.app.v2.module.mine;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 28: the profile page: its rows, and a nickname changed through the single-field edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class UserInfoActivityTest extends MineSteps {
    @Test
    public void showsTheRowsAndSavesANewNickname() throws Exception {
        login("13800000001");
        UserInfoActivity page = (UserInfoActivity) mine(R.id.modify_data);
        String shown = AppHost.texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("未开通") && shown.contains("13800000001") && shown.contains("喜欢旅行") && shown.matches("(?s).*男 \\d+岁.*"));
        page.getBinding().recyclerView.findViewById(R.id.tv_nickname).performClick();
        Intent edit = shadowOf(page).getNextStartedActivityForResult().intent;
        BindThirdPartyActivity editor = Robolectric.buildActivity(BindThirdPartyActivity.class, edit).setup().get();
        editor.getBinding().etContent.setText("小明同学");
        editor.getBinding().titleBar.rightText.performClick();
        shadowOf(page).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        AppHost.settle();
        assertEquals("小明同学", AppHost.server.user("100001").getString("nickname"));
    }
}

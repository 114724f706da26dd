package cn.telrelix.app.v2.module.mine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.telrelix.app.v2.host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 30: certification: the face check reports its capture, the countdown ends, the server's verdict shows. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest extends MineSteps {
    @Test
    public void theTrueFaceCheckEndsDone() throws Exception {
        login("13800000001");
        AuthenticationActivity page = (AuthenticationActivity) open("/activity/AuthenticationActivity");
        assertTrue(AppHost.texts(page.getBinding().getRoot()).contains("奖励10元"));
        page.getBinding().trueFaceAuthItem.performClick();
        for (int i = 0; i < 20 && !"真人认证已完成".contentEquals(page.getBinding().trueFaceAuthText.getText()); i++) AppHost.settle();
        assertEquals("真人认证已完成", page.getBinding().trueFaceAuthText.getText().toString());
        assertTrue(AppHost.server.user("100001").getBooleanValue("truefaceauthok"));
    }
}

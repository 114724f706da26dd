/*
 * Checks the login screen's sign-in paths against a server rule applied around each test. The
 * paths are AppHost.signIn, a one-click carrier login with the agreement box cleared, and the
 * third-party button on the screen. The system properties stub.gatewayauth.token and
 * stub.wechat.auth supply what the login code receives. tearDown clears both so one test's values
 * cannot reach the next.
 */
package cn.telrelix.app.v2.module.start;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The login screen's one-click carrier login and WeChat login go through the server to the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @Rule
    public final AppHost.Server server = new AppHost.Server();

    @After
    public void tearDown() {
        System.clearProperty("stub.gatewayauth.token");
        System.clearProperty("stub.wechat.auth");
    }

    /** Opens the login screen, which asks for the carrier page once the settings are loaded, and taps its login button. */
    private static void oneClickLogin() throws Exception {
        // The carrier page is taken as the latest dialog after settle, so no other dialog may open
        // between this route and that lookup.
        ARouter.getInstance().build("/activity/NewLoginActivity").navigation(RuntimeEnvironment.getApplication());
        AppHost.follow();
        AppHost.settle();
        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) AppHost.find(page, CheckBox.class, null)).setChecked(false);
        AppHost.find(page, TextView.class, "本机号码一键登录").performClick();
        AppHost.settle();
    }

    @Test
    public void carrierLoginLogsTheNumbersUserIn() throws Exception {
        assertEquals(MainActivity.class, AppHost.signIn("13800000001").getClass());
        assertEquals("13800000001", UserUtil.getInstance().getUserInfo().mobile);
    }

    @Test
    public void noLoginWithoutTheAgreementTicked() throws Exception {
        // The token names this number, so only the cleared agreement box keeps it from logging in.
        System.setProperty("stub.gatewayauth.token", "carrier-token-13800000001");
        oneClickLogin();
        assertNull(UserUtil.getInstance().getUserInfo());
    }

    @Test
    public void aWechatAccountOfTheServerSignsIn() throws Exception {
        AppHost.launch();
        NewLoginActivity login = (NewLoginActivity) AppHost.follow();
        AppHost.settle();
        // A query-string style value giving the third-party account. The server knows this openid
        // as user 100004, which the last assertion checks.
        System.setProperty("stub.wechat.auth", "openid=wx-openid-dawei&accessToken=wx-token&uid=wx-uid&name=大伟&gender=男&iconurl=");
        // The agreement box is ticked here, the opposite of the refused one-click test.
        login.getBinding().loginInHitiCheck.setChecked(true);
        login.getBinding().lastTimeLoginButton.performClick();
        AppHost.settle();
        assertEquals(MainActivity.class, AppHost.follow().getClass());
        assertEquals("100004", UserUtil.getInstance().getUserInfo().id);
    }
}

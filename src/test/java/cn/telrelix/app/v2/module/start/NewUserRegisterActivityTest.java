/*
 * Registers a new phone number through the registration screen against a server started in setUp
 * and stopped in tearDown. fill types the number, requests an SMS code, reads back the code the
 * server recorded for that number, and ticks the agreement box. One test follows the success
 * dialog through to the stored user and token. The other swaps in a different code and expects
 * nothing to be created.
 */
package cn.telrelix.app.v2.module.start;

import android.app.Activity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.dialog.SucceedDialog;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.utils.SharedPreferenceUtil;
import com.luck.picture.lib.tools.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Registration by SMS code, the success dialog and the login that follows it. */
@RunWith(RobolectricTestRunner.class)
public class NewUserRegisterActivityTest {
    /**
     * setUp recreates it before each test, so each fill works on a fresh registration screen.
     */
    private NewUserRegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        ARouter.getInstance().build("/activity/NewUserRegisterActivity").navigation(RuntimeEnvironment.getApplication());
        activity = (NewUserRegisterActivity) AppHost.follow();
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    private void fill(String phone, String password) {
        activity.getBinding().etPhone.setText(phone);
        activity.getBinding().tvGetVerify.performClick();
        AppHost.settle();
        // The code is read only after tv_get_verify and settle, because sentCode returns the code
        // the server sent to this number.
        activity.getBinding().etVerifyCode.setText(AppHost.server.sentCode(phone));
        activity.getBinding().etPassword.setText(password);
        activity.getBinding().cbAgreement.setChecked(true);
    }

    @Test
    public void registersWithTheSmsCodeThenLogsIn() {
        fill("13700000007", "secret7");
        activity.getBinding().tvSign.performClick();
        AppHost.settle();
        SucceedDialog dialog = (SucceedDialog) activity.getSupportFragmentManager().findFragmentByTag("succeedDialog");
        assertNotNull(dialog);
        // cancel_btn on the success dialog is what leads on to the login that stores the user.
        dialog.getView().findViewById(R.id.cancel_btn).performClick();
        AppHost.settle();
        UserInfo user = UserUtil.getInstance().getUserInfo();
        assertEquals("13700000007", user.mobile);
        // After that login the stored token must equal the user's access token, and the userPsw
        // preference must still be empty.
        assertEquals(user.accessToken, SPUtils.getInstance().getString("token"));
        assertEquals("", SharedPreferenceUtil.getString("userPsw", ""));
    }

    @Test
    public void aWrongCodeRegistersNobody() {
        fill("13700000008", "secret8");
        // The code typed after fill replaces the one the server sent, so the form submits a code
        // the server did not issue.
        activity.getBinding().etVerifyCode.setText("000000");
        activity.getBinding().tvSign.performClick();
        AppHost.settle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("succeedDialog"));
        assertNull(UserUtil.getInstance().getUserInfo());
    }
}

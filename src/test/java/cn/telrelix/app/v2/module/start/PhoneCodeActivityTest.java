/*
 * Opens the phone-binding page with a server, a carrier token property and app settings from the
 * server's seed in place. It then binds either the number that token carries, through the carrier
 * page shown as a dialog, or another number through the SMS code the server recorded. Each test
 * calls open itself, and tearDown clears the property and stops the server.
 */
package cn.telrelix.app.v2.module.start;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The phone page offers the carrier's number through QuickBindFullPortConfig, or another number by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("stub.gatewayauth.token");
        AppHost.server.stop();
    }

    /** The app settings are loaded by the start before this page opens. */
    private static PhoneCodeActivity open() throws Exception {
        // The server starts first so its seed can supply the appSetting JSON, which is parsed into
        // AppSettingBean. The token is set before the route because the carrier dialog is read
        // right after the page opens.
        AppHost.startServer();
        System.setProperty("stub.gatewayauth.token", "carrier-token-13800000001");
        AppSettingUtil.getInstance().setAppSettingBean(com.alibaba.fastjson.JSON.parseObject(
                AppHost.server.seed.getString("appSetting"), cn.telrelix.app.v2.model.AppSettingBean.class));
        ARouter.getInstance().build("/activity/PhoneCodeActivity").navigation(RuntimeEnvironment.getApplication());
        PhoneCodeActivity activity = (PhoneCodeActivity) AppHost.follow();
        AppHost.settle();
        return activity;
    }

    @Test
    public void theCarriersNumberLogsIn() throws Exception {
        open();
        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) AppHost.find(page, CheckBox.class, null)).setChecked(true);
        AppHost.find(page, TextView.class, "本机号码一键绑定").performClick();
        AppHost.settle();
        // The bound user's mobile must be the number in the token that open set.
        assertEquals("13800000001", UserUtil.getInstance().getUserInfo().mobile);
    }

    @Test
    public void anotherNumberLogsInWithItsSmsCode() throws Exception {
        PhoneCodeActivity activity = open();
        // Choosing another number on the carrier page hands over to the activity's own phone form.
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "其他手机号绑定").performClick();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000004");
        activity.findViewById(R.id.tv_get_verify).performClick();
        AppHost.settle();
        ((EditText) activity.findViewById(R.id.et_code)).setText(AppHost.server.sentCode("13800000004"));
        activity.findViewById(R.id.tv_submit).performClick();
        AppHost.settle();
        assertEquals("13800000004", UserUtil.getInstance().getUserInfo().mobile);
    }
}

/*
 * Covers the settings screen reached from the mine tab. The sound switch's change is posted to the
 * server and read back when the page is reopened. Sign-out clears the local user and the storage
 * token, and a new sign-in gets the new account from the API. A synthesized touch on the right
 * part of a row opens it. Log-off, once confirmed, deletes the server record. Tests that end on
 * the login screen check it through AppHost.follow.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.alibaba.sdk.android.oss.ClientException;
import com.lang.common.retrofit.ApiClient;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.mine.RelieveBlacklistActivity;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.start.NewLoginActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.oss.LLOSSFCProvider;
import cn.telrelix.app.v2.util.UserUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** A setting posted and read back, sign out (which ends the API session), and the log-off that removes the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends MineSteps {

    @Test
    public void theSoundSettingIsKept() throws Exception {
        login("13800000001");
        SettingActivity page = (SettingActivity) mine("系统设置");
        // Turning the switch off stores mute as true, so the switch's checked state is the
        // opposite of the stored value.
        page.getBinding().chargeVoice.performClick();
        AppHost.settle();
        assertTrue(AppHost.server.user("100001").getJSONObject("setting").getBooleanValue("mute"));
        // Reopening the page makes it read the setting again, so an unchecked switch shows the
        // mute that was just stored.
        assertFalse(((SettingActivity) mine("系统设置")).getBinding().chargeVoice.isChecked());
    }

    @Test
    public void signOutGoesToTheLoginScreen() throws Exception {
        login("13800000001");
        SettingActivity page = (SettingActivity) mine("系统设置");
        // While signed in, a storage token can be obtained.
        assertNotNull(LLOSSFCProvider.getInstance().getFederationToken());
        page.getBinding().exitAccount.performClick();
        // The user is cleared as soon as the click returns, without a settle.
        assertNull(UserUtil.getInstance().getUserInfo());
        assertTrue(AppHost.follow() instanceof NewLoginActivity);
        try {
            // After sign-out the provider must throw ClientException; if it still returns a token,
            // fail ends the test.
            LLOSSFCProvider.getInstance().getFederationToken();
            fail("the signed-out session still asks for keys");
        } catch (ClientException expected) {
        }
        AppHost.signIn("13800000002");
        // The API answers with the new account's id 100002, so nothing from the earlier user's
        // session is carried over.
        assertEquals("100002", ApiClient.get(LangService.class).getUserInfo().blockingFirst().id);
    }

    @Test
    public void aRowOpensOnATapOverItsField() throws Exception {
        login("13800000001");
        SettingActivity page = (SettingActivity) mine("系统设置");
        View row = page.getBinding().blacklist;
        long now = SystemClock.uptimeMillis();
        // A real touch is used instead of performClick, landing at three quarters of the row's
        // width and half its height. For a row 400 px wide and 80 px high that is (300, 40), over
        // the field on the row's right side, which must still open the row.
        float x = row.getWidth() * 0.75f, y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down and at the same point, so it counts as a tap and
        // not a long press or a move.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle();
        assertTrue(AppHost.follow() instanceof RelieveBlacklistActivity);
    }

    @Test
    public void logOffRemovesTheAccount() throws Exception {
        login("13800000001");
        SettingActivity page = (SettingActivity) mine("系统设置");
        page.getBinding().logOff.performClick();
        AppHost.settle();
        // The log-off only goes through after the confirmation dialog's tv_sure is pressed.
        AppHost.dialogs(page).get(0).findViewById(R.id.tv_sure).performClick();
        AppHost.settle();
        // The server's record for the account is removed, not just flagged.
        assertNull(AppHost.server.user("100001"));
        assertTrue(AppHost.follow() instanceof NewLoginActivity);
    }
}

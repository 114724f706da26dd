/*
 * Checks the invite page opened from the mine tab for user 100001. The page shows the user's
 * number, a QR image and zero promotion income. Copying puts the server's base URL followed by
 * invite/ and the id on the clipboard, and the QQ button wraps the same link in a system chooser.
 * The share-image dialog must be showing again after the activity is recreated.
 */
package cn.telrelix.app.v2.module.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;

import com.lang.common.base.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invite page: the user's number, the link's QR code, promotion income and the copied link. */
@RunWith(RobolectricTestRunner.class)
public class ShareMakeActivityTest extends MineSteps {
    @Test
    public void showsAndCopiesTheInviteLink() throws Exception {
        login("13800000001");
        ShareMakeActivity page = (ShareMakeActivity) mine(R.id.mine_share_rl);
        assertTrue(AppHost.texts(page.getBinding().getRoot()).contains("100001"));
        assertNotNull(page.getBinding().includeShareImage.qrImage.getDrawable());
        // The seeded account has no promotion income, so the total reads "0".
        assertEquals("0", page.getBinding().coinTotal.getText().toString());
        page.getBinding().copyLink.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is the server's base URL, then invite/, then the user's id, so it points at the
        // test server.
        assertEquals(AppHost.server.baseUrl() + "invite/100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theQqButtonSharesTheInviteLink() throws Exception {
        login("13800000001");
        ShareMakeActivity page = (ShareMakeActivity) mine(R.id.mine_share_rl);
        page.getBinding().qq.performClick();
        // The QQ button starts a chooser instead of a specific app, and the actual send intent is
        // carried inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(AppHost.server.baseUrl() + "invite/100001"));
    }

    @Test
    public void theShareImageStaysOpenWhenTheScreenTurns() throws Exception {
        login("13800000001");
        ShareMakeActivity page = (ShareMakeActivity) mine(R.id.mine_share_rl);
        page.getBinding().shareImage.performClick();
        AppHost.settle();
        // recreate replaces the activity, as a screen turn does. The old page object no longer
        // shows the dialog, so the new instance is taken from BaseApplication.
        page.recreate();
        AppHost.settle();
        Activity turned = BaseApplication.getInstance().currentActivity;
        // The dialog on the new instance must be the share sheet, which is recognised by its 微信好友
        // entry.
        assertTrue(AppHost.texts(AppHost.dialogs(turned).get(0).getWindow().getDecorView()).contains("微信好友"));
    }
}

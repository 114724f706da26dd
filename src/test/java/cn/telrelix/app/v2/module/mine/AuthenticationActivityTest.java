/*
 * Reaches the certification screen the way a signed-in woman does: the mine tab shows a reward
 * dialog, and its 立即认证 opens AuthenticationActivity. One test runs the true-face check and polls
 * until its row reads done. The other submits the real-name form twice, first with an ID the app
 * rejects and then with an accepted one. Both tests end by checking the flag stored in the
 * server's record for user 100005.
 */
package cn.telrelix.app.v2.module.mine;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Certification, which the mine tab's reward dialog offers a woman without the face check: the true-face check and the real-name form. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {
    @Rule
    public final AppHost.Server server = new AppHost.Server();

    private static AuthenticationActivity openCertification() throws Exception {
        // This phone signs in as user 100005, the account whose flags are checked below.
        Activity shell = AppHost.signIn("13800000005");
        shell.findViewById(R.id.navigation_mine).performClick();
        AppHost.settle();
        for (Dialog dialog : AppHost.dialogs(shell)) {
            // The mine tab may show several dialogs. find returns null for those without 立即认证, and
            // only a dialog that has the button is tapped.
            View button = AppHost.find(dialog.getWindow().getDecorView(), TextView.class, "立即认证");
            if (button != null) button.performClick();
        }
        AuthenticationActivity page = (AuthenticationActivity) AppHost.follow();
        AppHost.settle();
        return page;
    }

    @Test
    public void theTrueFaceCheckEndsDone() throws Exception {
        AuthenticationActivity page = openCertification();
        assertTrue(AppHost.texts(page.getBinding().getRoot()).contains("奖励10元"));
        page.getBinding().trueFaceAuthItem.performClick();
        // The check completes over several rounds of work, so settle runs up to 20 times until the
        // text changes. If it never changes, the assertEquals below fails and shows the actual
        // text.
        for (int i = 0; i < 20 && !"真人认证已完成".contentEquals(page.getBinding().trueFaceAuthText.getText()); i++) AppHost.settle();
        assertEquals("真人认证已完成", page.getBinding().trueFaceAuthText.getText().toString());
        assertTrue(AppHost.server.user("100005").getBooleanValue("truefaceauthok"));
    }

    @Test
    public void theRealNameFormRefusesAWrongIdThenCertifies() throws Exception {
        AuthenticationActivity page = openCertification();
        page.getBinding().realNameAuthItem.performClick();
        AnchorAuthenticationActivity form = (AnchorAuthenticationActivity) AppHost.follow();
        AppHost.settle();
        form.getBinding().nameEdit.setText("李小花");
        // This number and the one below differ only in their last character. This one must produce
        // the format-error toast, and nothing is sent.
        form.getBinding().numberEdit.setText("110105194912310021");
        form.getBinding().authenticateButton.performClick();
        AppHost.settle();
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());
        form.getBinding().numberEdit.setText("11010519491231002X");
        form.getBinding().authenticateButton.performClick();
        // On success both the form and the certification page close, so the loop waits, up to 20
        // settles, for the outer page to finish.
        for (int i = 0; i < 20 && !page.isFinishing(); i++) AppHost.settle();
        assertTrue(form.isFinishing() && page.isFinishing());
        assertTrue(AppHost.server.user("100005").getBooleanValue("realpersonauthok"));
    }
}

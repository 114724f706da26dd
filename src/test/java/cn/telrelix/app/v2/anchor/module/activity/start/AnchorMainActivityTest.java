/*
 * Checks the anchor shell after sign-in: its four tabs, the unread badge fed by bus events and by
 * messages stored while the anchor was away, the start-up device report and IM login, the
 * back-press exit dialog, and which first dialog appears depending on the account's creation date.
 * The server rule starts the loopback API server before each test and stops it after.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.user.NewUserFragment;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.mine.SettingActivity;
import cn.telrelix.app.v2.view.dialog.NewAnchorDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.bus.BusFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shell an anchor gets after login, its start-up work and its first-day dialog. */
@RunWith(RobolectricTestRunner.class)
public class AnchorMainActivityTest {

    @Rule
    public final AppHost.Server server = new AppHost.Server();

    /** The seeded anchor signs in from the app's start; the app opens the shell for anchors. */
    private static AnchorMainActivity login() throws Exception {
        // The cast fails if the app opens another shell for this account.
        return (AnchorMainActivity) AppHost.signIn("13800000002");
    }

    @Test
    public void theShellShowsTabsBadgeSignInAndExitAndReportsTheDevice() throws Exception {
        AnchorMainActivity activity = login();
        // texts lists the four tab titles in order, one per line.
        assertEquals("首页\n消息\n发现\n我的\n", AppHost.texts(activity.getBinding().bottomNavigationView));
        assertNotNull(activity.findFragment(NewUserFragment.class));
        // The seeded account was created before today, so the daily sign-in dialog is shown rather
        // than the new-anchor one.
        assertNotNull("an account older than today gets the daily sign-in", activity.getSupportFragmentManager().findFragmentByTag("signInDialog"));
        AppHost.settle();
        // One settle runs 25 × 200 ms = 5 s of looper time, which covers the 5 s delay before the
        // device data is sent.
        assertNotNull("the device data goes to the server 5 s after the start", AppHost.server.devices.get("100002"));
        assertEquals("the start logs into IM", "100002", Preferences.getUserAccount());

        UnReadEvent unread = new UnReadEvent();
        unread.unReadCount = 3;
        // An UnReadEvent with count 3 puts 3 under the message tab's title.
        BusFactory.getBus().post(unread);
        assertTrue(AppHost.texts(activity.getBinding().bottomNavigationView).contains("消息\n3\n"));
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        AppHost.settle();
        assertNotNull(activity.findFragment(MessageFragment.class));

        activity.onBackPressed();
        AppHost.settle();
        // The sign-in dialog can still be showing as well, so the last showing dialog is taken as
        // the exit one.
        Dialog exit = AppHost.dialogs(activity).get(AppHost.dialogs(activity).size() - 1);
        assertTrue(AppHost.texts(exit.getWindow().getDecorView()).contains("确定要退出吗？"));
    }

    @Test
    public void whatAUserSentWhileTheAnchorWasAwayIsUnreadWithTheBadge() throws Exception {
        AppHost.signIn("13800000001");
        // The user's account gets a balance of 10 on the server before it sends messages to the
        // anchor.
        AppHost.server.pay("100001", 10);
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), "100002", 0, "兰兰", "");
        Activity chat = AppHost.follow();
        AppHost.settle();
        // Two messages are sent, which the anchor's badge later counts as 2.
        for (String text : new String[]{"你好", "在吗"}) {
            ((EditText) AppHost.find(chat.getWindow().getDecorView(), EditText.class, null)).setText(text);
            AppHost.find(chat.getWindow().getDecorView(), Button.class, "发送").performClick();
            AppHost.settle();
        }
        // Logging out through settings ends the user's session, so the anchor can sign in next in
        // the same test.
        ARouter.getInstance().build("/activity/SettingActivity").navigation(RuntimeEnvironment.getApplication());
        ((SettingActivity) AppHost.follow()).getBinding().exitAccount.performClick();

        AnchorMainActivity anchor = (AnchorMainActivity) AppHost.signIn("13800000002");
        // The badge counts the two messages the user sent while the anchor was signed out.
        assertTrue(AppHost.texts(anchor.getBinding().bottomNavigationView).contains("消息\n2\n"));
        anchor.getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        AppHost.settle();
        String list = AppHost.texts(anchor.getWindow().getDecorView());
        assertTrue(list, list.contains("在吗"));
    }

    @Test
    public void anAnchorOnItsFirstDayGetsTheNewAnchorDialogThatOpensMine() throws Exception {
        // Setting createdDate to now puts the account on its first day.
        AppHost.server.user("100002").put("createdDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        AnchorMainActivity activity = login();
        // On the first day the sign-in dialog is not shown; the new-anchor dialog is shown
        // instead.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("signInDialog"));
        NewAnchorDialog dialog = (NewAnchorDialog) activity.getSupportFragmentManager().findFragmentByTag("newAnchorDialog");
        dialog.getBinding().ivImage.performClick();
        AppHost.settle();
        assertEquals(R.id.navigation_mine, activity.getBinding().bottomNavigationView.getSelectedItemId());
        // After dismissal the dialog may be gone entirely or only hidden; either passes.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }
}

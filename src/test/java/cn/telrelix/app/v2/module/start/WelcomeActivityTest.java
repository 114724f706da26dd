/*
 * Runs the start screen the way a launcher intent would and checks where it sends the user. launch
 * builds WelcomeActivity through its lifecycle. next takes the next started activity's class name,
 * or null. agree asserts that the consent dialog is up and that nothing has started, then presses
 * agree. The quick-register test chains three launches, so the stored user, consent flag and
 * server tokens carried between them are what it checks. The anchor test logs out of IM before
 * relaunching, so the relaunch has to log in again.
 */
package cn.telrelix.app.v2.module.start;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.NewMessageCardDialog;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.lang.common.utils.SharedPreferenceUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first start (consent, settings, quick register or login) and a start with a stored user. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Rule
    public final AppHost.Server server = new AppHost.Server();

    /**
     * Robolectric's setup runs the activity from create through resume and makes it visible before
     * AppHost.settle.
     */
    private static FragmentActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        FragmentActivity activity = Robolectric.buildActivity(WelcomeActivity.class, main).setup().get();
        AppHost.settle();
        return activity;
    }

    /**
     * Takes the next queued started intent, so each call consumes one. Null means nothing more was
     * started.
     */
    private static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void agree(FragmentActivity activity) {
        ProtocolDialog dialog = (ProtocolDialog) activity.getSupportFragmentManager().findFragmentByTag("protocolDialog");
        assertNotNull("the consent dialog shows on the first start", dialog);
        // Checked before the agree click, so any navigation seen afterwards follows from consent.
        assertNull("nothing goes on before consent", next());
        dialog.getBinding().tvAgree.performClick();
        AppHost.settle();
    }

    @Test
    public void firstStartAsksConsentThenLoadsSettingsAndOpensLogin() {
        FragmentActivity activity = launch();
        agree(activity);
        // The consent is stored as a boolean under the langla preference file and the protocol
        // key, defaulting to false, so true proves the agree was saved.
        assertTrue(SharedPreferenceUtil.getBoolean("langla", "protocol", false));
        assertEquals(NewLoginActivity.class.getName(), next());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quickRegisterThenStoredUserStartsWithTokenCheck() throws Exception {
        // With register_mode set to 1 in the seeded settings, the first start goes to quick
        // registration and MainActivity instead of the login screen.
        AppHost.server.seed.getJSONObject("appSetting").put("register_mode", 1);
        agree(launch());
        MainActivity shell = (MainActivity) AppHost.follow();
        AppHost.settle();
        NewMessageCardDialog card = (NewMessageCardDialog) shell.getSupportFragmentManager().findFragmentByTag("messageCardDialog");
        // The new user's message card web view must have last loaded a URL under the server's base
        // URL.
        assertTrue("the new user's message card is the server's page", shadowOf(card.getBinding().webview).getLastLoadedUrl().startsWith(AppHost.server.baseUrl()));
        String id = UserUtil.getInstance().getUserInfo().id;
        assertTrue(AppHost.server.users.containsKey(id));

        // A second launch with the user stored must skip the consent dialog and start
        // MainActivity.
        FragmentActivity again = launch();
        assertNull("consent is asked once", again.getSupportFragmentManager().findFragmentByTag("protocolDialog"));
        assertEquals(MainActivity.class.getName(), next());

        // Clearing the server's tokens makes the stored token unknown. This third launch must
        // therefore open login, drop the stored user and, unlike the first start, leave the
        // welcome screen unfinished.
        AppHost.server.tokens.clear();
        Activity welcome = launch();
        assertEquals(NewLoginActivity.class.getName(), next());
        assertNull("an invalid token drops the stored user", UserUtil.getInstance().getUserInfo());
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void aStoredAnchorRelaunchesIntoTheAnchorShellLoggedInToIm() throws Exception {
        // signIn with this number lands on AnchorMainActivity and leaves an IM session logged in.
        assertEquals(AnchorMainActivity.class, AppHost.signIn("13800000002").getClass());
        assertEquals("the login screen's anchor has an IM session", StatusCode.LOGINED, NIMClient.getStatus());
        NIMClient.getService(AuthService.class).logout(); // a new process starts without one
        launch();
        assertEquals(AnchorMainActivity.class, AppHost.follow().getClass());
        AppHost.settle();
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
    }
}

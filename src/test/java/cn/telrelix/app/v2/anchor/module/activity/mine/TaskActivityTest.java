/*
 * Checks that a user who does the day's sign-in in the dialog shown at start, then opens the task
 * screen from the mine tab, sees the sign-in and profile tasks but not the daily coin task, plus
 * the success marker. Each tap is followed by settle so server replies reach the views before the
 * next step.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;

import static org.junit.Assert.assertTrue;

/** The task rows (TaskAdapter), from the mine tab's task row. */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {
    @Rule
    public final AppHost.Server server = new AppHost.Server();

    @Test
    public void aUserSeesTheTasksOfUsersWithTheDaysSignInDone() throws Exception {
        FragmentActivity shell = (FragmentActivity) AppHost.signIn("13800000001");
        // The dialog is looked up by its tag, so this throws a NullPointerException if the shell
        // shows no sign-in dialog.
        shell.getSupportFragmentManager().findFragmentByTag("signInDialog").getView().findViewById(R.id.tv_text4).performClick();
        AppHost.settle();
        shell.findViewById(R.id.navigation_mine).performClick();
        AppHost.settle();
        shell.findViewById(R.id.mine_task_ll).performClick();
        // follow builds the activity that the row's click asked to start; it returns null if the
        // click started none.
        Activity tasks = AppHost.follow();
        AppHost.settle();
        String shown = AppHost.texts(tasks.getWindow().getDecorView());
        assertTrue(shown, shown.contains("每日签到") && shown.contains("完善资料") && !shown.contains("每日领金币"));
        assertTrue(tasks.findViewById(R.id.tv_success).isShown());
    }
}

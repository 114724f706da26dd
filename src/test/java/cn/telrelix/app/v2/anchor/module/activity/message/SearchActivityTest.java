/*
 * Robolectric test of a strike-up sent from search. It signs in as one user, searches for "兰" from
 * the message tab and taps the strike-up button on the first result. Then it signs in as the other
 * account and checks that the sender shows up in the waiting list on the message screen's second
 * page, and that tapping the row opens the P2P chat.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.WaitOrderFragment;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.mine.MineSteps;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A user finds an anchor by name and strikes up; the greeting waits in the anchor's list, which opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final AppHost.Server server = new AppHost.Server();

    @Test
    public void aStrikeUpFromSearchWaitsForTheAnchor() throws Exception {
        Activity shell = MineSteps.signIn("13800000001");
        AppHost.tab(shell, R.id.navigation_message);
        shell.findViewById(R.id.search_button).performClick();
        Activity search = AppHost.follow();
        AppHost.settle();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("兰");
        // Firing the IME search action runs the search the same way the keyboard's search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        assertTrue(AppHost.texts(results).contains("兰兰"));
        assertTrue(AppHost.texts(results).contains("搭讪"));

        // The strike-up button sits inside the first result row, so the test taps that view rather
        // than the row itself.
        results.getChildAt(0).findViewById(R.id.rll_right).performClick();
        AppHost.settle();
        assertTrue("no card and no coins: the assistant greets", AppHost.texts(results).contains("私信"));

        search.finish();
        shell = MineSteps.signIn("13800000002");
        // Page index 1 of the message fragment is where WaitOrderFragment's list is read from
        // next.
        AppHost.fragment(shell, MessageFragment.class).setCurrentItem(1);
        AppHost.settle();
        RecyclerView waiting = AppHost.fragment(shell, WaitOrderFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(AppHost.texts(waiting).contains("小明"));
        waiting.getChildAt(0).performClick();
        // The tap starts the chat screen directly, and follow returns the activity that was
        // started.
        assertEquals(P2PMessageActivity.class, AppHost.follow().getClass());
    }
}

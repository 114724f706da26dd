package cn.telrelix.app.v2.anchor.module.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.WaitOrderFragment;
import cn.telrelix.app.v2.host.AppHost;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 19 and 21: a user finds an anchor by name and strikes up; the greeting waits in the anchor's list, which opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.gatewayauth.token");
        AppHost.server.stop();
    }

    @Test
    public void aStrikeUpFromSearchWaitsForTheAnchor() throws Exception {
        QuickReplyActivityTest.login("carrier-token-13800000001");
        Activity search = Robolectric.buildActivity(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        AppHost.settle();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("兰");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        assertTrue(AppHost.texts(results).contains("兰兰"));
        assertTrue(AppHost.texts(results).contains("搭讪"));

        results.getChildAt(0).findViewById(R.id.rll_right).performClick();
        AppHost.settle();
        assertTrue("no card and no coins: the assistant greets", AppHost.texts(results).contains("私信"));

        QuickReplyActivityTest.login("carrier-token-13800000002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WaitOrderFragment()).commitNow();
        AppHost.settle();
        RecyclerView waiting = host.findViewById(R.id.recyclerView);
        assertTrue(AppHost.texts(waiting).contains("小明"));
        waiting.getChildAt(0).performClick();
        assertEquals(P2PMessageActivity.class, AppHost.follow().getClass());
    }
}

/*
 * Checks a user's conversation list: rows ordered by newest message, pinning, deleting one
 * conversation or several with their history, and the system row in the list's head. setUp saves
 * an incoming message from 100002, settles, then saves one from 100003, so 100003's is the newest,
 * and opens the message tab. The tests act through long-press menus and check both the list and
 * the IM client's local store. The server is started here by hand and stopped in tearDown.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The conversation list shows the peers' last messages; a row can be pinned, deleted, or deleted with others. */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {
    /**
     * Child 0 of this RecyclerView is the head view, so conversation rows start at child 1.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        Activity shell = AppHost.signIn("13800000001");
        receive("100002", "晚上一起看电影吗");
        // The settle keeps the two saves apart, so 100003's message is the newer one and its row
        // comes first.
        AppHost.settle();
        receive("100003", "你好呀");
        AppHost.tab(shell, R.id.navigation_message);
        list = AppHost.fragment(shell, ConversationFragment.class).getView().findViewById(R.id.recyclerView);
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    private static void receive(String peer, String text) {
        // Setting the peer as sender makes the message incoming; saving it locally with notify set
        // to true lets the list pick it up without a server.
        IMMessage message = MessageBuilder.createTextMessage(peer, SessionTypeEnum.P2P, text);
        message.setFromAccount(peer);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    /** Row i of the list (the head view is child 0). */
    private View row(int i) {
        // Index 0 is the first conversation; the added 1 skips the head view.
        return list.getChildAt(i + 1);
    }

    private void menu(int i, String item) {
        // The long press opens a popup menu; the latest popup window is taken as that menu.
        row(i).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu item is matched by its exact text.
        AppHost.find(popup.getContentView(), TextView.class, item).performClick();
        AppHost.settle();
    }

    @Test
    public void rowsShowPeersNewestFirstAndAPinnedOneOnTop() {
        assertTrue(AppHost.texts(row(0)).contains("你好呀"));
        assertTrue(AppHost.texts(row(1)).contains("晚上一起看电影吗"));
        // 100003 stays newest, so 100002 stays in row 1, where its nickname from the server
        // replaces the account once the reply has arrived.
        receive("100003", "在吗");
        AppHost.settle();
        receive("100003", "在吗？");
        AppHost.settle();
        assertTrue("names come from the server once fetched", AppHost.texts(row(1)).contains("兰兰"));
        // Pinning row 1 moves 100002's conversation above 100003's newer one.
        menu(1, "置顶聊天");
        assertTrue(AppHost.texts(row(0)).contains("兰兰"));
    }

    @Test
    public void deletingRemovesTheConversationAndItsHistory() {
        // Deleting row 0 removes 100003's conversation, and its messages are gone from the local
        // store.
        menu(0, "删除会话");
        assertFalse(AppHost.texts(list).contains("你好呀"));
        assertNull(NIMClient.getService(MsgService.class).queryLastMessage("100003", SessionTypeEnum.P2P));

        // Multi-select mode: the remaining row is ticked by a click, then the delete button
        // removes it.
        menu(0, "多选");
        row(0).performClick();
        list.getRootView().findViewById(R.id.delete_message).performClick();
        AppHost.settle();
        // Only the head view is left.
        assertEquals(1, list.getChildCount());
        assertNull(NIMClient.getService(MsgService.class).queryLastMessage("100002", SessionTypeEnum.P2P));
    }

    /** The head's system row opens the system messages. */
    @Test
    public void theSystemRowOpensTheSystemMessages() throws Exception {
        // The system row sits in the head view, so it is found from the root rather than from a
        // row.
        list.getRootView().findViewById(R.id.tv_chat_system).performClick();
        Activity page = AppHost.follow();
        AppHost.settle();
        // The system messages screen lists what the server returns, beginning with its first
        // message.
        assertTrue(AppHost.texts(page.getWindow().getDecorView()).contains("第0条消息"));
    }
}

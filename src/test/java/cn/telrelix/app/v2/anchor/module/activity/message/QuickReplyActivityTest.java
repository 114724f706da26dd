/*
 * Robolectric tests for sending a stored quick reply from the chat. Each test opens a chat, goes
 * to the quick-reply screen, adds a reply by feeding a result back to that screen, then taps the
 * first row of the list. The first test checks that with no coins the reply is not sent and a
 * top-up dialog appears. After paying 10 coins, the reply arrives, 2 coins are charged and the
 * screen closes. The second test logs out of the IM first and expects a failure toast with the
 * screen left open.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.message.MessageAuthTest;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A stored quick reply is sent to the peer once the sender can pay for it (the chat's paywall). */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyActivityTest {
    /**
     * The peer's account, whose last P2P message the assertions read.
     */
    static final String ANCHOR = "100002";

    /**
     * JUnit rule that brings up the app's test server around each test.
     */
    @Rule
    public final AppHost.Server server = new AppHost.Server();

    /**
     * Returns null when the conversation has no message yet, which the first check allows.
     */
    public static IMMessage lastMessage(String peer) {
        return NIMClient.getService(MsgService.class).queryLastMessage(peer, SessionTypeEnum.P2P);
    }

    @Test
    public void aStoredReplyIsSentOnlyWhenPaidFor() throws Exception {
        MessageAuthTest.tap(MessageAuthTest.openChat("13800000001", "兰兰"), "快捷回复");
        Activity activity = AppHost.follow();
        UserInfo me = UserUtil.getInstance().getUserInfo();
        activity.findViewById(cn.telrelix.app.v2.R.id.reply_text).performClick();
        Intent typed = new Intent().putExtra("type", "快捷回复").putExtra("content", "晚上好呀");
        // Delivers result code 200 with the typed reply, as if the screen started by the click had
        // returned it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 200, typed);
        AppHost.settle();
        RecyclerView list = activity.findViewById(cn.telrelix.app.v2.R.id.recyclerView);
        assertTrue(AppHost.texts(list).contains("晚上好呀"));

        // The new reply is expected as the first row of the list.
        list.getChildAt(0).performClick();
        AppHost.settle();
        IMMessage last = lastMessage(ANCHOR);
        // With no coins there may be no last message, or a different one, but it must not be the
        // reply.
        assertTrue("no coins: the reply is not sent", last == null || !"晚上好呀".equals(last.getContent()));
        assertTrue(AppHost.texts(AppHost.dialogs(activity).get(0).getWindow().getDecorView()).contains("去充值"));

        AppHost.server.pay(me.id, 10);
        list.getChildAt(0).performClick();
        AppHost.settle();
        assertEquals("晚上好呀", lastMessage(ANCHOR).getContent());
        // 10 paid minus the charge leaves 8, so this send costs 2 coins; the delta of 0 demands an
        // exact match.
        assertEquals(8, AppHost.server.user(me.id).getDoubleValue("coin"), 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReplyTheImCannotSendSaysSo() throws Exception {
        MessageAuthTest.tap(MessageAuthTest.openChat("13800000001", "兰兰"), "快捷回复");
        Activity activity = AppHost.follow();
        activity.findViewById(cn.telrelix.app.v2.R.id.reply_text).performClick();
        Intent typed = new Intent().putExtra("type", "快捷回复").putExtra("content", "晚上好呀");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 200, typed);
        AppHost.settle();
        AppHost.server.pay(UserUtil.getInstance().getUserInfo().id, 10);
        // Logging out after paying lets the app's own checks pass while the IM send itself fails.
        NIMClient.getService(AuthService.class).logout();

        RecyclerView list = activity.findViewById(cn.telrelix.app.v2.R.id.recyclerView);
        list.getChildAt(0).performClick();
        AppHost.settle();
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        // Unlike the success path, a failed send leaves the quick-reply screen open.
        assertFalse(activity.isFinishing());
    }
}

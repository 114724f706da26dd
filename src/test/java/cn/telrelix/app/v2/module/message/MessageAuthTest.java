package cn.telrelix.app.v2.module.message;

import android.app.Activity;
import android.widget.TextView;

import cn.telrelix.app.v2.anchor.module.activity.message.QuickReplyActivityTest;
import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.model.EarningsInfo;
import com.lang.common.retrofit.model.MessageType;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.CallBackMessageListener;
import com.netease.nim.uikit.purview.SendAuthAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 23: the chat's relations and its unlock, as MessageAuth does them through the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageAuthTest {
    private static final String ANCHOR = "100002";
    private final List<String> results = new ArrayList<>();
    private final CallBackListener listener = new CallBackListener() {
        @Override
        public void OnSuccess(String result) {
            results.add(result);
        }

        @Override
        public void OnError(String msg) {
            results.add("error " + msg);
        }
    };
    private MessageAuth auth;
    private UserInfo me;
    private Activity screen;

    /** A logged-in user on a screen, with the peer's profile fetched into the local store as the chat does. */
    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        me = QuickReplyActivityTest.login("carrier-token-13800000001");
        ARouter.getInstance().build("/activity/SystemMessageActivity").navigation(RuntimeEnvironment.getApplication());
        screen = AppHost.follow();
        auth = new MessageAuth();
        auth.getAnchorUserInfo(ANCHOR, listener);
        AppHost.settle();
        results.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.gatewayauth.token");
        AppHost.server.stop();
    }

    private String unlockDialog() {
        auth.unlockShow(0, ANCHOR, listener);
        AppHost.settle();
        return AppHost.texts(AppHost.dialogs(screen).get(0).getWindow().getDecorView());
    }

    @Test
    public void aKeyUnlocksTheChatOnceAndWithoutOneVipIsOffered() {
        assertTrue(auth.isShowGoddessKey(ANCHOR));
        assertTrue(unlockDialog().contains("购买会员 立刻解锁"));
        AppHost.dialogs(screen).get(0).dismiss();

        AppHost.server.give(me.id, "k1", 1);
        assertTrue(unlockDialog().contains("确认解锁"));
        QuickReplyActivityTest.find(AppHost.dialogs(screen).get(0).getWindow().getDecorView(), TextView.class, "确认解锁").performClick();
        AppHost.settle();
        assertEquals("[解锁成功]", results.toString());
        assertFalse(auth.isShowGoddessKey(ANCHOR));
        assertTrue("the key is used up", unlockDialog().contains("购买会员 立刻解锁"));
    }

    @Test
    public void aWordOfTheServedAntispamListAddsItsHint() {
        AppHost.server.pay(me.id, 10);
        auth.getSendAuth("加我", "m1", ANCHOR, MessageType.TEXT.getValue(), "", new CallBackMessageListener() {
            public void OnSuccess(String sex, String star, String payed, String content, EarningsInfo earningsInfo) {
            }

            public void OnError(String message) {
            }

            public void clearInputMessage() {
            }
        });
        AppHost.settle();
        assertEquals("您的消息含有违规内容，请文明聊天", QuickReplyActivityTest.lastMessage(ANCHOR).getContent());
    }

    @Test
    public void followAndBlockAreKeptForTheChatSettings() {
        SendAuthAgent.attention(ANCHOR, 0, listener);
        SendAuthAgent.blackList(ANCHOR, 0, listener);
        AppHost.settle();
        assertEquals("[1, 1]", results.toString());
        assertEquals(1, SendAuthAgent.getStatus(ANCHOR, 1));
        assertEquals(1, SendAuthAgent.getStatus(ANCHOR, 2));
        SendAuthAgent.attention(ANCHOR, 1, listener);
        AppHost.settle();
        assertEquals(0, SendAuthAgent.getStatus(ANCHOR, 1));
    }
}

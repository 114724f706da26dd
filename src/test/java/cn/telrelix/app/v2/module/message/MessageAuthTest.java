/*
 * Drives the chat screen end to end under Robolectric, against the server kept by AppHost. A peer
 * is found through the message tab's search, the chat is opened, and buttons are tapped by their
 * labels. The static helpers openChat, tap and dialogText are also imported by
 * GiftKeyBoardViewTest, so any change to their steps affects both classes. Each test sets server
 * state (items, payments, settings) before or during the chat, then checks dialogs, toasts, the
 * chat's visible text or the peer's last message. Each step that can start work is followed by
 * AppHost.settle before the screen is read.
 */
package cn.telrelix.app.v2.module.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.QuickReplyActivity;
import cn.telrelix.app.v2.anchor.module.activity.message.QuickReplyActivityTest;
import cn.telrelix.app.v2.host.AppHost;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chat's unlock and WeChat request, as MessageAuth does them through SendAuthAgent and the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageAuthTest {

    /**
     * JUnit needs this rule field, but the tests themselves reach the server's data through the
     * static AppHost.server.
     */
    @Rule
    public final AppHost.Server server = new AppHost.Server();

    /** From the app's start: the message tab's search finds the peer by name, strikes up, then 私信 opens the chat. */
    public static Activity openChat(String phone, String name) throws Exception {
        AppHost.signIn(phone).findViewById(R.id.search_button).performClick();
        Activity search = AppHost.follow();
        AppHost.settle();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText(name);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // The first tap on the row's right-hand control strikes up with the peer. The settle lets
        // the row change, so that the second tap on the same control is the 私信 that opens the
        // chat.
        results.getChildAt(0).findViewById(R.id.rll_right).performClick();
        AppHost.settle();
        results.getChildAt(0).findViewById(R.id.rll_right).performClick();
        Activity chat = AppHost.follow();
        AppHost.settle();
        return chat;
    }

    public static void tap(Activity chat, String button) {
        // Only Buttons are matched, so a label on a plain TextView is not found here.
        AppHost.find(chat.getWindow().getDecorView(), Button.class, button).performClick();
        AppHost.settle();
    }

    public static String dialogText(Activity chat) {
        // Reads the first open dialog only; when no dialog is showing, get(0) throws instead of
        // returning empty text.
        return AppHost.texts(AppHost.dialogs(chat).get(0).getWindow().getDecorView());
    }

    @Test
    public void aNewPeerIsLockedUntilAKeyOpensItAndTooDistantForWechat() throws Exception {
        Activity chat = openChat("13800000001", "兰兰");
        tap(chat, "要微信");
        assertTrue(dialogText(chat).contains("亲密≥50"));
        // Dismissing keeps index 0 pointing at the next dialog, so the following dialogText reads
        // the new one and not this one.
        AppHost.dialogs(chat).get(0).dismiss();

        tap(chat, "钥匙");
        // With no key held, the key button offers membership instead of unlocking.
        assertTrue(dialogText(chat).contains("购买会员 立刻解锁"));
        AppHost.dialogs(chat).get(0).dismiss();
        // One k1 item is granted to user 100001, the signed-in account, so the second tap on 钥匙
        // reaches the unlock confirmation.
        AppHost.server.give("100001", "k1", 1);
        tap(chat, "钥匙");
        AppHost.find(AppHost.dialogs(chat).get(0).getWindow().getDecorView(), TextView.class, "确认解锁").performClick();
        AppHost.settle();
        // After the unlock the key button is hidden rather than removed, so it is still found and
        // its visibility can be checked.
        assertEquals(View.GONE, AppHost.find(chat.getWindow().getDecorView(), Button.class, "钥匙").getVisibility());
        tap(chat, "快捷回复"); // the entry opens the quick-reply screen
        assertEquals(QuickReplyActivity.class, AppHost.follow().getClass());
    }

    @Test
    public void aWordOfTheServedAntispamListAddsItsHint() throws Exception {
        // The coins pay for the greeting that openChat sends, so the chat can reach the send step.
        AppHost.server.pay("100001", 10);
        Activity chat = openChat("13800000001", "兰兰");
        ((EditText) AppHost.find(chat.getWindow().getDecorView(), EditText.class, null)).setText("加我");
        tap(chat, "发送");
        // The word's hint is read from the peer's side, as the last message stored for user
        // 100002.
        assertEquals("您的消息含有违规内容，请文明聊天", QuickReplyActivityTest.lastMessage("100002").getContent());
    }

    @Test
    public void aTextTheImFailsToSendStaysInTheChatWithAHint() throws Exception {
        AppHost.server.pay("100001", 10);
        Activity chat = openChat("13800000001", "兰兰");
        // With the IM session logged out, the send has no connection to use.
        NIMClient.getService(AuthService.class).logout(); // the IM connection is gone
        ((EditText) AppHost.find(chat.getWindow().getDecorView(), EditText.class, null)).setText("在吗");
        tap(chat, "发送");
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        // The unsent text is still among the chat's visible texts after the failure toast.
        assertTrue(AppHost.texts(chat.getWindow().getDecorView()).contains("在吗"));
    }

    @Test
    public void aCloseEnoughPeerGetsTheWechatRequestOncePerTenMinutes() throws Exception {
        // The threshold for a WeChat request is lowered to 2 in the seeded app settings before the
        // chat opens, so the closeness from the paid greeting is enough.
        AppHost.server.seed.getJSONObject("appSetting").put("client_requestWechatRelation", 2);
        AppHost.server.pay("100001", 10);
        Activity chat = openChat("13800000001", "兰兰"); // the paid greeting makes them close by 2
        tap(chat, "要微信");
        Dialog request = AppHost.dialogs(chat).get(0);
        ((AlertDialog) request).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(chat.getWindow().getDecorView()).contains("我发起了获得联系方式的请求"));
        tap(chat, "要微信");
        // A second request right after the first is refused with a toast, and no dialog is opened.
        assertEquals("10分钟内只能请求一次", ShadowToast.getTextOfLatestToast());
    }
}

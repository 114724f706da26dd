/*
 * Checks the chat's gift keyboard on a 360×640 dp screen, using the helpers from MessageAuthTest
 * to sign in and open a chat. A signed-in user gets GiftKeyBoardViewCopy with its gift pages, and
 * an anchor gets GiftKeyBoardView. A gift is chosen by tapping a laid-out row of the first page's
 * RecyclerView, a count can be picked from the popup list, and 赠送 sends. Results are read from the
 * server's user records (coin and point) and from the keyboard's own balance text. Each test
 * stores its chat so that tearDown can empty the window afterwards.
 */
package cn.telrelix.app.v2.module.message.gift.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static cn.telrelix.app.v2.module.message.MessageAuthTest.dialogText;
import static cn.telrelix.app.v2.module.message.MessageAuthTest.openChat;
import static cn.telrelix.app.v2.module.message.MessageAuthTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat's gift entry shows a user the keyboard paged by gift class (CommonListView) and an anchor the plain one; gifts go through the app to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GiftKeyBoardViewTest {
    /**
     * Kept in a field only so that tearDown can reach the window.
     */
    private Activity chat;

    @Rule
    public final AppHost.Server server = new AppHost.Server();

    /** The process ends: the chat's window goes, and its keyboard leaves the event bus (shared by the tests of one JVM). */
    @After
    public void tearDown() {
        // The null check covers a test that failed before openChat returned.
        if (chat != null) ((ViewGroup) chat.getWindow().getDecorView()).removeAllViews();
    }

    private static void tapItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
        // click then throws, so only visible positions can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.settle();
    }

    /** The chat's gift entry; the keyboard of the type it shows, whole on a 360×640 dp phone (its 赠送 within the screen). */
    private static <T extends View> T keyboard(Activity chat, Class<T> type) {
        tap(chat, "礼物");
        // A null label leaves only the type to match.
        T keyboard = type.cast(AppHost.find(chat.getWindow().getDecorView(), type, null));
        View send = keyboard.findViewById(R.id.bag_send);
        int[] at = new int[2];
        send.getLocationOnScreen(at);
        // The send button's top on screen plus its height must not pass the decor view's height.
        // If the keyboard pushed 赠送 below the bottom edge, a real user could not press it.
        assertTrue("赠送 lies within the screen", at[1] + send.getHeight() <= chat.getWindow().getDecorView().getHeight());
        return keyboard;
    }

    private static RecyclerView firstPage(View keyboard) {
        // The first RecyclerView inside the pager is taken as the grid of the first page.
        return (RecyclerView) AppHost.find(keyboard.findViewById(R.id.frag_gift_pager), RecyclerView.class, null);
    }

    private static double coins(String id) {
        // Read from the server's record, not from the screen, so the check does not depend on what
        // the app displays.
        return AppHost.server.user(id).getDoubleValue("coin");
    }

    @Test
    public void aUserSendsTwoGiftsAndTheBalanceFallsAsTheAnchorEarns() throws Exception {
        AppHost.server.pay("100001", 100);
        chat = openChat("13800000001", "兰兰");
        // Both balances are captured after the chat opens, so the greeting's cost is excluded from
        // the later comparisons.
        double coins = coins("100001"), points = AppHost.server.user("100002").getDoubleValue("point");
        GiftKeyBoardViewCopy keyboard = keyboard(chat, GiftKeyBoardViewCopy.class);
        TextView balance = keyboard.findViewById(R.id.my_wallet_num);
        double shownBefore = Double.parseDouble(balance.getText().toString());
        // The user's keyboard has three pages; the anchor's plain keyboard is not checked for
        // this.
        assertEquals(3, ((ViewPager) keyboard.findViewById(R.id.frag_gift_pager)).getAdapter().getCount()); // 热门, 幸运礼物, 背包
        tapItem(firstPage(keyboard), 1); // 棒棒糖, 5 coins
        keyboard.findViewById(R.id.bag_send).performClick();
        AppHost.settle();

        keyboard.findViewById(R.id.tv_select_num).performClick();
        PopupWindow counts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = counts.getContentView();
        // The popup's content is not laid out on its own here. Measuring at an exact 300 px width,
        // with at most 3000 px of height, and laying it out creates the list's rows, so position 3
        // has a view holder to tap.
        content.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 300, content.getMeasuredHeight());
        // Position 3 of the count list is the count 11 that the asserts below rely on.
        tapItem(content.findViewById(R.id.recyclerView), 3);
        keyboard.findViewById(R.id.bag_send).performClick();
        AppHost.settle();

        // Worked example: from C coins, the single 5-coin gift and then 11 × 5 = 55 take 60 in
        // all, leaving C − 60. The anchor gains the same 60 points.
        assertEquals(coins - 5 - 11 * 5, coins("100001"), 0);
        assertEquals(points + 5 + 11 * 5, AppHost.server.user("100002").getDoubleValue("point"), 0);
        assertEquals(shownBefore - 5 - 11 * 5, Double.parseDouble(balance.getText().toString()), 0);
        tap(chat, "礼物"); // the keyboard folds away and the chat shows both gifts
        String shown = AppHost.texts(chat.getWindow().getDecorView());
        // The limit −1 keeps trailing empty pieces, so the number of pieces minus one is the
        // number of matches. For example, "a[礼物]棒棒糖b[礼物]棒棒糖" splits into "a", "b" and "", giving 3
        // − 1 = 2.
        assertEquals(2, shown.split("\\[礼物]棒棒糖", -1).length - 1);
    }

    @Test
    public void withoutCoinsTheKeyboardOffersARecharge() throws Exception {
        // Nothing is paid in this test, so the user sends with the balance that the final assert
        // finds to be 0.
        chat = openChat("13800000001", "兰兰");
        GiftKeyBoardViewCopy keyboard = keyboard(chat, GiftKeyBoardViewCopy.class);
        tapItem(firstPage(keyboard), 0);
        keyboard.findViewById(R.id.bag_send).performClick();
        AppHost.settle();
        assertTrue(dialogText(chat).contains("余额不足"));
        // The refused send charges nothing.
        assertEquals(0, coins("100001"), 0);
    }

    @Test
    public void anAnchorSendsFromThePlainKeyboard() throws Exception {
        AppHost.server.pay("100002", 100);
        // Signing in with the second account makes user 100002 the sender, which here gets the
        // anchor's GiftKeyBoardView.
        chat = openChat("13800000002", "小明");
        GiftKeyBoardView keyboard = keyboard(chat, GiftKeyBoardView.class);
        tapItem(firstPage(keyboard), 1);
        keyboard.findViewById(R.id.bag_send).performClick();
        AppHost.settle();
        // Worked example: 100 paid minus one 5-coin gift leaves 95.
        assertEquals(100 - 5, coins("100002"), 0);
    }

    @Test
    public void anAnchorsCountGoesBackToOneWithAnotherGift() throws Exception {
        AppHost.server.pay("100002", 100);
        chat = openChat("13800000002", "小明");
        GiftKeyBoardView keyboard = keyboard(chat, GiftKeyBoardView.class);
        TextView count = keyboard.findViewById(R.id.tv_select_num);
        count.performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 300, content.getMeasuredHeight());
        // Position 8 of this keyboard's count list is 11, unlike position 3 in the user's
        // keyboard.
        tapItem(content.findViewById(R.id.recyclerView), 8); // 一心一意, 11
        assertEquals("x11", count.getText().toString());
        tapItem(firstPage(keyboard), 1); // 棒棒糖, 5 coins
        // Choosing another gift resets the count to x1, so the send below costs 5 and not 11 × 5.
        assertEquals("x1", count.getText().toString());
        keyboard.findViewById(R.id.bag_send).performClick();
        AppHost.settle();
        assertEquals(100 - 5, coins("100002"), 0);
    }
}

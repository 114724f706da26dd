/*
 * Drives the signed-in anchor's wallet screen through the app's own views under Robolectric and
 * checks what its two pages show, with a server rule applied around each test. openWallet goes
 * from sign-in through the mine tab to the wallet screen. page then picks a fragment out of that
 * screen's fragment manager by class, and both tests start this way. The income test first sends
 * two gifts to the anchor over plain HTTP as another user, so the breakdown has entries to list.
 */
package cn.telrelix.app.v2.module.mine;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.host.AppHost;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The anchor's wallet from the mine tab: the coin and gold-bean pages, the withdrawal floor, the day's earnings. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Declared as a JUnit rule so it is applied around each test, while the test bodies reach the
     * server through the static AppHost.server.
     */
    @Rule
    public final AppHost.Server server = new AppHost.Server();

    /** The anchor's mine tab, then its wallet row. */
    private static FragmentActivity openWallet() throws Exception {
        Activity shell = AppHost.signIn("13800000002");
        shell.findViewById(R.id.navigation_mine).performClick();
        // Every click here is followed by AppHost.settle before the next lookup or follow, and the
        // tests keep that order throughout.
        AppHost.settle();
        shell.findViewById(R.id.mine_wallet_ll).performClick();
        FragmentActivity wallet = (FragmentActivity) AppHost.follow();
        AppHost.settle();
        return wallet;
    }

    /**
     * Returns the first attached fragment that is an instance of type, or null if there is none.
     * Callers dereference the result at once, so a missing page ends the test with a
     * NullPointerException rather than an assertion message.
     */
    private static <T extends Fragment> T page(FragmentActivity wallet, Class<T> type) {
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void anAnchorsWalletShowsBothPagesAndTheWithdrawalFloor() throws Exception {
        FragmentActivity wallet = openWallet();
        assertTrue(wallet instanceof MyAnchorWalletActivity);
        MyCoinFragment coins = page(wallet, MyCoinFragment.class);
        assertEquals("金币余额：0", coins.getBinding().tvBalance.getText().toString());
        coins.getBinding().tvWithdraw.performClick();
        AppHost.settle();
        // Only the first dialog on the wallet is searched, and the withdrawal-floor text is
        // expected there after a withdraw tap on a zero coin balance.
        assertTrue(AppHost.texts(AppHost.dialogs(wallet).get(0).getWindow().getDecorView()).contains("需赚够32元"));
        // The page switch goes through the tab title inside magic_indicator, so the bean fragment
        // is looked up only after this tap and settle.
        AppHost.find(wallet.findViewById(R.id.magic_indicator), TextView.class, "金豆").performClick();
        AppHost.settle();
        MyGoldBeansFragment beans = page(wallet, MyGoldBeansFragment.class);
        assertEquals("金豆余额：0", beans.getBinding().tvBalance.getText().toString());
        assertEquals("绑定支付宝", beans.getBinding().tvWithdraw.getText().toString());
    }

    @Test
    public void giftsOfTodayShowInTheIncomeBreakdown() throws Exception {
        // a user on another phone sends the anchor two gifts
        AppHost.server.pay("100001", 6);
        AppHost.server.tokens.put("phone-of-100001", "100001");
        for (String gift : new String[]{"1", "2"}) {
            // Each response is closed right after execute so its connection is released; only the
            // gift's effect on the server matters.
            new OkHttpClient().newCall(new Request.Builder().url(AppHost.server.baseUrl() + "gift/send/" + gift).header("token", "phone-of-100001")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"count\":1,\"userids\":\"100002\"}")).build()).execute().close();
        }
        FragmentActivity wallet = openWallet();
        page(wallet, MyCoinFragment.class).getBinding().tvIncomeBreakdown.performClick();
        Activity breakdown = AppHost.follow();
        AppHost.settle();
        String shown = AppHost.texts(breakdown.getWindow().getDecorView());
        // Two gifts, ids 1 and 2, each with count 1, go to 100002. The breakdown must show +1.0
        // and +5.0, and 1 + 5 gives the 6.0 total, which equals the 6 paid in. Passing shown as
        // the message prints the whole screen text if any part is missing.
        assertTrue(shown, shown.contains("今日总收益6.0金币") && shown.contains("+1.0") && shown.contains("+5.0"));
    }
}

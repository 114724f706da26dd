package cn.telrelix.app.v2.module.mine;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.telrelix.app.v2.host.AppHost;
import cn.telrelix.app.v2.module.mine.model.DurationInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 34: the coin and gold-bean wallets, their balances and the withdrawal gates; the anchor's earnings of a day. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MineSteps {
    @Test
    public void anAnchorWithdrawsOnlyFrom32Yuan() throws Exception {
        login("13800000002");
        MyCoinFragment coins = (MyCoinFragment) ARouter.getInstance().build("/fragment/MyCoinFragment").navigation();
        FragmentActivity host = show(coins);
        assertEquals("金币余额：0", coins.getBinding().tvBalance.getText().toString());
        coins.getBinding().tvWithdraw.performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(AppHost.dialogs(host).get(0).getWindow().getDecorView()).contains("需赚够32元"));
        AppHost.server.pay("100002", 3250);
        coins = (MyCoinFragment) ARouter.getInstance().build("/fragment/MyCoinFragment").navigation();
        show(coins);
        assertEquals("32.5元", coins.getBinding().tvBalanceMoney.getText().toString());
    }

    @Test
    public void aUserCannotWithdrawAndGoldBeansAskForAlipay() throws Exception {
        login("13800000001");
        MyCoinFragment coins = (MyCoinFragment) ARouter.getInstance().build("/fragment/MyCoinFragment").navigation();
        show(coins);
        coins.getBinding().tvWithdraw.performClick();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        MyGoldBeansFragment beans = (MyGoldBeansFragment) ARouter.getInstance().build("/fragment/MyGoldBeansFragment").navigation();
        show(beans);
        assertEquals("金豆余额：0", beans.getBinding().tvBalance.getText().toString());
        assertEquals("绑定支付宝", beans.getBinding().tvWithdraw.getText().toString());
    }

    @Test
    public void aGiftShowsInTheAnchorsEarningsOfTheDay() throws Exception {
        login("13800000001");
        AppHost.server.pay("100001", 10);
        Map<String, Object> send = new HashMap<>();
        send.put("count", 1);
        send.put("userids", "100002");
        ARouter.getInstance().navigation(LangService.class).sendGift("1", send).subscribe();
        AppHost.settle();
        signIn("13800000002");
        DurationInfo today = new DurationInfo();
        today.rptdate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TodayEarningsFragment earnings = (TodayEarningsFragment) ARouter.getInstance().build("/fragment/TodayEarningsFragment").withParcelable("durationInfo", today).navigation();
        show(earnings);
        assertEquals("今日总收益1.0金币", earnings.getBinding().messageText.getText().toString());
        assertTrue(AppHost.texts(earnings.getView()).contains("小明"));
    }
}

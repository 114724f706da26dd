package cn.telrelix.app.v2.module.mine;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.telrelix.app.v2.host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 34: the coin and gold-bean wallets, their balances and the withdrawal gates. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MineSteps {
    @Test
    public void anAnchorWithdrawsOnlyFrom32Yuan() throws Exception {
        login("13800000002");
        MyCoinFragment coins = new MyCoinFragment();
        FragmentActivity host = show(coins);
        assertEquals("金币余额：0", coins.getBinding().tvBalance.getText().toString());
        coins.getBinding().tvWithdraw.performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(AppHost.dialogs(host).get(0).getWindow().getDecorView()).contains("需赚够32元"));
        AppHost.server.pay("100002", 3250);
        coins = new MyCoinFragment();
        show(coins);
        assertEquals("32.5元", coins.getBinding().tvBalanceMoney.getText().toString());
    }

    @Test
    public void aUserCannotWithdrawAndGoldBeansAskForAlipay() throws Exception {
        login("13800000001");
        MyCoinFragment coins = new MyCoinFragment();
        show(coins);
        coins.getBinding().tvWithdraw.performClick();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        MyGoldBeansFragment beans = new MyGoldBeansFragment();
        show(beans);
        assertEquals("金豆余额：0", beans.getBinding().tvBalance.getText().toString());
        assertEquals("绑定支付宝", beans.getBinding().tvWithdraw.getText().toString());
    }
}

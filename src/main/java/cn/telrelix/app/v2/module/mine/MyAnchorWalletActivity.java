/*
 * Shows the anchor's coin and gold-bean wallets as two fragments in a ViewPager, with a title
 * indicator bound to the pager.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActMyAnchorWalletBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The anchor's wallet: the coin and gold-bean wallets as two pages under a title bar.
 */
@Route(path = "/activity/MyAnchorWalletActivity")
public class MyAnchorWalletActivity extends BaseActivity<ActMyAnchorWalletBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.act_my_anchor_wallet;
    }

    @Override
    public void initData(Bundle bundle) {
        getBinding().commonHead.titleText.setText("我的钱包");
        getBinding().commonHead.back.setOnClickListener(v -> finish());
        // Page order must match the title order: index 0 is the coin page titled "金币" and index 1
        // is the gold-bean page titled "金豆".
        List<Fragment> pages = Arrays.asList(
                (Fragment) ARouter.getInstance().build("/fragment/MyCoinFragment").navigation(),
                (Fragment) ARouter.getInstance().build("/fragment/MyGoldBeansFragment").navigation());
        getBinding().viewPager.setAdapter(new HomeAdapter(getSupportFragmentManager(), pages));
        // The indicator tabs and the pager are kept in step by HomeAdapter.bindTitles.
        HomeAdapter.bindTitles(getBinding().magicIndicator, getBinding().viewPager, Arrays.asList("金币", "金豆"));
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}

/*
 * Builds the message pager from the stored user. Page 0 is always the conversation list. Page 1 is
 * the waiting-reply list for an anchor and the friend page, reached by an ARouter route, for
 * anyone else. Pages and titles go to HomeAdapter in matching order. setCurrentItem switches tabs
 * once the view exists.
 */
package cn.telrelix.app.v2.module.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.ConversationFragment;
import cn.telrelix.app.v2.anchor.module.fragment.message.WaitOrderFragment;
import cn.telrelix.app.v2.databinding.FragmentMessageBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseImmersionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息页：第 0 页会话列表；第 1 页主播是等待回复的用户，用户是好友
 */
public class MessageFragment extends BaseImmersionFragment<FragmentMessageBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // A missing user counts as not an anchor.
        boolean anchor = userInfo != null && userInfo.anchor;
        List<Fragment> pages = new ArrayList<>();
        pages.add(new ConversationFragment());
        // If the route returns null, HomeAdapter shows a blank page in its place.
        pages.add(anchor ? new WaitOrderFragment() : (Fragment) ARouter.getInstance().build("/fragment/AnchorFriendFragment").navigation());
        getBinding().viewPager.setAdapter(new HomeAdapter(getChildFragmentManager(), pages));
        HomeAdapter.bindTitles(getBinding().magicIndicator, getBinding().viewPager,
                Arrays.asList("消息", anchor ? "待回复" : "好友"));
    }

    /** 切到第 position 页 */
    public void setCurrentItem(int position) {
        // Ignored before the binding exists and for positions outside 0 to 1.
        if (getBinding() != null && position >= 0 && position < getBinding().viewPager.getAdapter().getCount()) {
            getBinding().viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(getBinding().view).statusBarDarkFont(true).init();
    }
}

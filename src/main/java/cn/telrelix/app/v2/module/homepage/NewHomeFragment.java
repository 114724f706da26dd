/*
 * Builds the home pager from the UI setting: one CommonTagFragment per tag, titled with the tag's
 * name, then a final nearby page. A cached setting is used at once. Otherwise it is fetched,
 * cached and then used. A failed fetch still builds the pager from an empty setting, so the nearby
 * page appears. setCurrentItem switches tabs only once the pager and its adapter exist.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentSquareBinding;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UiSettingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseImmersionFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：界面配置里的每个标签一页（CommonTagFragment），最后是附近的人
 */
public class NewHomeFragment extends BaseImmersionFragment<FragmentSquareBinding> {
    @Autowired
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The action icon of the shared square layout is hidden on this page.
        getBinding().ivAction.setVisibility(View.GONE);
        UiSettingInfo info = UiSettingUtil.getInstance().getUiSettingInfo();
        // A cached setting skips the network request.
        if (info != null) {
            setupPages(info);
            return;
        }
        mLangService.uiSetting()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<UiSettingInfo>() {
                    @Override
                    public void onNext(UiSettingInfo value) {
                        // Cached before use, so later visits take the early return above.
                        UiSettingUtil.getInstance().setUiSettingInfo(value);
                        setupPages(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An empty setting gives the nearby page alone if its tags are null or
                        // empty.
                        setupPages(new UiSettingInfo());
                    }
                });
    }

    private void setupPages(UiSettingInfo info) {
        List<String> titles = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        // Null tags are treated as no tags.
        if (info.tags != null) {
            for (UiTagInfo tag : info.tags) {
                Bundle args = new Bundle();
                // Each page receives its tag under the key that CommonTagFragment reads back.
                args.putSerializable("uiTagInfo", tag);
                Fragment page = new CommonTagFragment();
                page.setArguments(args);
                titles.add(tag.name);
                pages.add(page);
            }
        }
        // Nearby is always last: with three tags it sits at index 3, with none at index 0.
        titles.add("附近");
        pages.add(new NearByFragment());
        // Pages and titles were appended in the same order, so each title matches its page.
        getBinding().viewPager.setAdapter(new HomeAdapter(getChildFragmentManager(), pages));
        HomeAdapter.bindTitles(getBinding().magicIndicator, getBinding().viewPager, titles);
    }

    /** 切到第 position 页（没有这一页时不动） */
    public void setCurrentItem(int position) {
        // Does nothing before the binding or adapter exists, or when the position is out of range,
        // for example position 4 when there are pages 0 to 3.
        if (getBinding() != null && getBinding().viewPager.getAdapter() != null
                && position >= 0 && position < getBinding().viewPager.getAdapter().getCount()) {
            getBinding().viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(getBinding().view).statusBarDarkFont(true).init();
    }
}

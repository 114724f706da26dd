/*
 * Backs the home and message pagers with a FragmentPagerAdapter over a list of fragments, stored
 * as given. A static helper builds a MagicIndicator title bar for the same ViewPager. Callers pass
 * pages and titles in matching order. bindTitles makes one title per string, and tapping a title
 * moves the pager to that index. ViewPagerHelper keeps the indicator following the pager as it
 * scrolls.
 */
package cn.telrelix.app.v2.module.homepage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.LinePageIndicator;
import com.lang.common.view.widget.TransitionCofyTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 分页适配器：按顺序展示给定的页面；没有找到路由的页面（为 null）显示为空白页
 */
public class HomeAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public HomeAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the visible page is moved to the resumed state; neighbouring
        // pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A null entry becomes a fresh empty Fragment, so a page whose route resolved to nothing
        // shows blank and still meets the non-null return.
        Fragment fragment = mFragments.get(position);
        return fragment != null ? fragment : new Fragment();
    }

    @Override
    public int getCount() {
        // Null entries are counted too, so page indices stay aligned with title indices.
        return mFragments.size();
    }

    /** 页面标题栏：点标题切到该页，下划线指示当前页 */
    public static void bindTitles(MagicIndicator indicator, ViewPager pager, List<String> titles) {
        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Title i labels page i of the pager bound below, so titles should list pages in
                // the same order.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TransitionCofyTitleView titleView = new TransitionCofyTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                // The title text grows from 14 to 18 and turns bold while its page is selected;
                // otherwise it is grey at 14.
                titleView.setNormalTextSize(14);
                titleView.setSelectedTextSize(18);
                titleView.setSelectTypeStyleFace(Typeface.BOLD);
                titleView.setText(titles.get(index));
                // Each listener captures its own index, so tapping the third title calls
                // setCurrentItem(2).
                titleView.setOnClickListener((View v) -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator lineIndicator = new LinePageIndicator(context);
                lineIndicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                lineIndicator.setColors(ContextCompat.getColor(context, R.color.color_f55971));
                return lineIndicator;
            }
        });
        indicator.setNavigator(navigator);
        // Binding after setNavigator lets the pager's scroll and selection events drive the title
        // colors and the underline.
        ViewPagerHelper.bind(indicator, pager);
    }
}

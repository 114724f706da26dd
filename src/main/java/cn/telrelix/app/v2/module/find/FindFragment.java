/*
 * Builds a tab screen whose ViewPager pages and indicator titles are assembled from login state,
 * channel and remote UI settings, and adds a floating action button that opens a publish menu
 * popup. initData caches the user and views, then updateData runs setupTabs before initTitle,
 * because the navigator's count and titles come from the tabTitles list that setupTabs fills. The
 * page-change listener records the selected index in mSelectPosition, which the action button
 * reads to decide whether the popup may open. Photo and video picks from the popup return through
 * onActivityResult and are forwarded to the dynamic publishing screen.
 */
package cn.telrelix.app.v2.module.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.adddynamic.ReleaseDynamicsActivity;
import cn.telrelix.app.v2.anchor.module.activity.profit.GiftIncomeActivity;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.FragmentSquareBinding;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.LotBarFragment;
import cn.telrelix.app.v2.module.fingerweb.NewLotBarFragment;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseImmersionFragment;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.widget.LinePageIndicator;
import com.lang.common.view.widget.TransitionCofyTitleView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class FindFragment extends BaseImmersionFragment<FragmentSquareBinding> {

    /**
     * Distinct request codes for the photo and video pickers; onActivityResult accepts either one
     * and treats both results the same way.
     */
    private static final int mediaRequestCode = 333;
    private static final int videoRequestCode = 444;

    private MagicIndicator magicIndicator;
    private PopupWindow popupWindow;
    private ViewPager mViewPager;
    /**
     * Index of the current page, starting at 0; it changes only through the page-change listener,
     * which is registered only on the anchor branch of setupTabs.
     */
    private int mSelectPosition;
    /**
     * Filled by setupTabs and read by the navigator adapter, so setupTabs must run before
     * initTitle.
     */
    private List<String> tabTitles;
    /**
     * May be null; every tab and button decision in setupTabs checks it before reading its fields.
     */
    private UserInfo mUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void updateData() {
        // Order matters: initTitle's adapter counts tabTitles and binds to the ViewPager adapter,
        // both of which setupTabs creates.
        setupTabs();
        initTitle();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cached once at init; a null result leaves out the nearby-dynamic page and its title and
        // hides the action button.
        mUserInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        magicIndicator = getBinding().magicIndicator;
        mViewPager = getBinding().viewPager;
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(UiUtil.dip2px(9));
        // Tab count and labels come straight from tabTitles, and an empty or null list yields no
        // tabs.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TransitionCofyTitleView titleView = new TransitionCofyTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                titleView.setNormalTextSize(14);
                titleView.setSelectedTextSize(18);
                titleView.setSelectTypeStyleFace(Typeface.BOLD);
                titleView.setNormalTypeStyleFace(Typeface.NORMAL);
                // The title at index i labels ViewPager page i, and a click below jumps to that
                // same index, so a title's position in tabTitles decides which fragment it opens.
                titleView.setText(tabTitles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                // Indicator is a 3dp tall line with 2dp rounded corners, drawn 2dp up from the
                // bottom. It accelerates its start edge and decelerates its end edge, so the line
                // stretches as it moves between tabs.
                indicator.setRoundRadius(UiUtil.dip2px(2));
                indicator.setLineHeight(UiUtil.dip2px(3));
                indicator.setYOffset(UiUtil.dip2px(2));
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_f55971));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Binding forwards ViewPager scroll and selection events to the indicator so the underline
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void setupTabs() {
        Fragment dynamicFragment = (Fragment) ARouter
                .getInstance()
                .build("/fragment/NearbyDynamicFragment")
                .navigation();

        List<Fragment> fragments = new ArrayList<>();
        LotBarFragment lotBarFragment = new LotBarFragment();
        NewLotBarFragment newLotBarFragment = (NewLotBarFragment) ARouter                     //最新榜单
                .getInstance()
                .build("/fragment/NewLotBarFragment")
                .navigation();

        // The nearby-dynamic page comes first, and only for a logged-in user whose kf flag is
        // false.
        if (mUserInfo != null && !mUserInfo.kf) {
            fragments.add(dynamicFragment);
        }
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        UiParams uiParams = null;
        if (uiSettingInfo != null) {
            uiParams = uiSettingInfo.params;
        }
        // A hidden flag of exactly "1" removes a page; any other value, including null, keeps it.
        // When settings or params are missing, both pages are added. Example: hiddenNewYuanba "1"
        // and hiddenYuanba "0" for a user whose kf is false gives [dynamic, lotBar].
        if (uiParams != null) {  //为空强制打开  最新榜单和元吧
            String hiddenNewYuanba = uiParams.hiddenNewYuanba;    //最新榜单
            String hiddenYuanba = uiParams.hiddenYuanba;     // 元吧
            if (!TextUtils.equals(hiddenNewYuanba, "1")) {
                fragments.add(newLotBarFragment);
            }
            if (!TextUtils.equals(hiddenYuanba, "1")) {
                fragments.add(lotBarFragment);
            }
        } else {
            fragments.add(newLotBarFragment);
            fragments.add(lotBarFragment);
        }

        // Pages are fixed at this point; the title list below is built separately with the same
        // checks and must follow the same order.
        HomeAdapter adapter = new HomeAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        tabTitles = new ArrayList<>();
        // A leading title is added only on the anchor channel, for a logged-in anchor whose kf is
        // false. It shifts every following title's index by one.
        if (CommonUtil.getInstance().isAnchorChannel() && mUserInfo != null && !mUserInfo.kf && mUserInfo.anchor) {
            tabTitles.add("音频派对");
        }

        if (mUserInfo != null && !mUserInfo.kf) {
            tabTitles.add(getString(R.string.nearby_activities));
        }

        // Repeats the page checks above so titles line up with the hidden flags: a flag of "1"
        // drops the title, and missing params keep both titles.
        if (uiParams != null) {
            String hiddenNewYuanba = uiParams.hiddenNewYuanba;    //最新榜单
            String hiddenYuanba = uiParams.hiddenYuanba;     // 元吧
            if (!TextUtils.equals(hiddenNewYuanba, "1")) {
                tabTitles.add("最新榜单");
            }
            if (!TextUtils.equals(hiddenYuanba, "1")) {
                tabTitles.add(getString(R.string.lot_bar));
            }
        } else {
            tabTitles.add("最新榜单");   //强制打开
            tabTitles.add(getString(R.string.lot_bar));
        }

        // Anchor status comes from a fresh getUserInfo call rather than the cached mUserInfo,
        // while kf is read from the cached object.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && userInfo.anchor && mUserInfo != null && !mUserInfo.kf) {  //主播身份
            // On first display, the create icon is shown only outside the anchor channel. On the
            // anchor channel the icon stays as the layout defines it until a page is selected.
            if (!CommonUtil.getInstance().isAnchorChannel() || mUserInfo.kf) {   //不是主播频道
                getBinding().ivAction.setVisibility(View.VISIBLE);
                getBinding().ivAction.setImageResource(R.drawable.ic_add_create);
            }

            RxViewUtil.setOnClickListener(getBinding().ivAction, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup opens only from one page index. On the anchor channel that is
                    // index 1; otherwise it is index 0. If isRealpersonauthok returns true, the
                    // click ends without opening the popup. Index 0 on the anchor channel does
                    // nothing here.
                    if (CommonUtil.getInstance().isAnchorChannel() && !mUserInfo.kf && mUserInfo.anchor) {
                        if (mSelectPosition == 1) {
                            if (CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()))
                                return;
                            showPopup();
                        } else if (mSelectPosition == 0) {
                        }
                    } else {
                        if (mSelectPosition == 0) {
                            if (CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()))
                                return;
                            showPopup();
                        }
                    }
                }
            });

            // Keeps mSelectPosition and the action icon in step with the visible page. On the
            // anchor channel, page 0 shows the open-room icon, page 1 shows the create icon, and
            // later pages hide the button. Elsewhere only page 0 shows the create icon.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    mSelectPosition = position;
                    if (CommonUtil.getInstance().isAnchorChannel() && !mUserInfo.kf) {
                        if (position == 1) {
                            getBinding().ivAction.setImageResource(R.drawable.ic_add_create);
                            getBinding().ivAction.setVisibility(View.VISIBLE);
                        } else if (position == 0) {
                            getBinding().ivAction.setImageResource(R.drawable.ic_open_room);
                            getBinding().ivAction.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().ivAction.setVisibility(View.GONE);
                        }
                    } else {
                        if (position == 0) {
                            getBinding().ivAction.setImageResource(R.drawable.ic_add_create);
                            getBinding().ivAction.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().ivAction.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            getBinding().ivAction.setVisibility(View.GONE);
        }
    }

    private void showPopup() {
        // One PopupWindow is reused across calls, but its content view is inflated again on every
        // call, so each opening gets fresh listeners.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getActivity());
        }

        View view = getLayoutInflater().inflate(R.layout.pop_homepage_send, null);
        popupWindow.setContentView(view);

        int width = UiUtil.dip2px(120);
        LinearLayout tv_dynamic = view.findViewById(R.id.tv_dynamic);
        LinearLayout tv_photo = view.findViewById(R.id.tv_photo);
        LinearLayout tv_vedio = view.findViewById(R.id.tv_vedio);
        LinearLayout tv_profit = view.findViewById(R.id.tv_profit);

        tv_dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu entry dismisses the popup after starting its action.
                ARouter.getInstance().build("/activity/ReleaseDynamicsActivity").navigation();
                popupWindow.dismiss();
            }
        });

        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo picker with a limit of 9 items; the result comes back to this
                // fragment's onActivityResult under mediaRequestCode.
                PictureSelectorUtils.selectPhotos(FindFragment.this, mediaRequestCode, 9);
                popupWindow.dismiss();
            }
        });

        tv_vedio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorUtils.selectVideo(FindFragment.this, videoRequestCode);
                popupWindow.dismiss();
            }
        });

        tv_profit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), GiftIncomeActivity.class);
                startActivity(it);
                popupWindow.dismiss();
            }
        });

        popupWindow.setWidth(width);
        popupWindow.setOutsideTouchable(true);

        // Sets the host window's alpha to 0.9 while the popup shows.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.9f;
        getActivity().getWindow().setAttributes(params);
        // Setting a background drawable together with outside-touchable lets a touch outside the
        // popup dismiss it. Because the popup is not focusable, the page beneath still receives
        // input.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        // Anchored under the action button and shifted 98dp left, so the 120dp wide menu lines up
        // with the button, plus 5dp down.
        popupWindow.showAsDropDown(getBinding().ivAction, UiUtil.dip2px(-98), UiUtil.dip2px(5));
        popupWindow.setOnDismissListener(() -> {
            onPopupDismissed();
        });
    }

    private static void onPopupDismissed() {
    }

    @Override
    public void initImmersionBar() {
        // Uses the binding's view as the title bar so content sits below the status bar, and dark
        // status-bar text suits a light header.
        ImmersionBar.with(this)
                .titleBar(getBinding().view)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles photo and video picks the same way. The picker result is cast to ArrayList
        // because putParcelableArrayListExtra needs that type, and nothing is launched when the
        // list is empty.
        if (requestCode == mediaRequestCode || requestCode == videoRequestCode) {
            List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
            ArrayList<LocalMedia> medias = (ArrayList<LocalMedia>) select;
            if (medias.size() > 0) {
                Intent intent = new Intent(getActivity(), ReleaseDynamicsActivity.class);
                // The selected media travel to the publishing activity under the "dynamicRes" key.
                intent.putParcelableArrayListExtra("dynamicRes", medias);
                startActivity(intent);
            }
        }
    }
}

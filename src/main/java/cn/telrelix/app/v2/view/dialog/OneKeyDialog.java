/*
 * Shows a two-column grid of users passed in through the userList argument, under a title that
 * names the device's city. The host is told through DismissListener each time the dialog is
 * dismissed. initData fills the list through onDataSuccess, and closes at once if there is no user
 * or the list is empty. The next-page button either opens a VIP recharge hint for non-anchor
 * unpaid users or asks the base class to reload. show is overridden to add the fragment with
 * commitAllowingStateLoss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogOneKeyLikeBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.OneKeyLikeAdapter;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SpannableStringUtils;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.GridSpacingItemDecoration;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;

public class OneKeyDialog extends BaseListDialogFragment<CommonUserListInfo, DialogOneKeyLikeBinding> implements View.OnClickListener {

    /**
     * The adapter handed to the base class, built around its mList.
     */
    private OneKeyLikeAdapter likeAdapter;
    private UserInfo mUserInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CloseOnTouchAlertDialogStyle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.getGridLayoutManager(getContext(), 2);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        likeAdapter = new OneKeyLikeAdapter(mList);
        return likeAdapter;
    }

    @Override
    protected void requestData(boolean init) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo == null) {
            dismissAllowingStateLoss();
            return;
        }

        // 15dp spacing for the two columns set up in getLayoutManager.
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UiUtil.dip2px(15), true));

        // The city from DeviceAgent is URL-decoded as UTF-8; if decoding throws, the raw value is
        // kept, because the assignment never happens.
        String city = DeviceAgent.getCity();
        try {
            city = URLDecoder.decode(city, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String name;
        // The matched label depends on the anchor flag, and the leading newline puts the city text
        // on its own line under the fixed prefix.
        if (mUserInfo.anchor) {
            name = "\n" + city + "的小哥哥";
        } else {
            name = "\n" + city + "的小姐姐";
        }

        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("为您匹配到")
                .append(name)
                .setProportion(1.5f)
                .create();

        getBinding().tvCenterTitle.setText(builder);
        getBinding().rtvLike.setText("一键喜欢");

        // userList is read from the arguments only while it is still null, so a list assigned to
        // the field before initData takes precedence.
        if (userList == null && getArguments() != null) {
            userList = getArguments().getParcelableArrayList("userList");
        }
        //有列表则展示，否则关闭
        if (userList != null && userList.size() > 0) {
            onDataSuccess(userList);
        } else {
            dismissAllowingStateLoss();
        }

    }

    /**
     * Users to display; package-visible, and filled from the userList argument when not set
     * beforehand.
     */
    ArrayList<CommonUserListInfo> userList;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_key_like;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {

        RxViewUtil.setOnClickListener(getBinding().ivClose, this);
        RxViewUtil.setOnClickListener(getBinding().rtvLike, this);
        RxViewUtil.setOnClickListener(getBinding().tvNextPage, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Narrows the window to the display width minus 80dp.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(80);
            window.setAttributes(params);

        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Optional host callback, run after every dismissal that reaches onDismiss, once the base
     * class has handled it.
     */
    DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            LogUtils.e("-------------------------------------mDismissListener-----------------------------");

            dismissListener.onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {//关闭
            dismissAllowingStateLoss();
        } else if (id == R.id.rtv_like) {//一键喜欢
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_next_page && mUserInfo != null) {//看一看其他的
            // Users who are neither anchors nor paid see a recharge hint in a child dialog instead
            // of a reload; anchors and paid users reload.
            if (!mUserInfo.anchor && !mUserInfo.payed) {
                CallUtil.getInstance().showHintRechargeVip(getChildFragmentManager(), "search");
            } else {
                loadData(true);
                isClearList = true;
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Sets the same two private flags that DialogFragment.show sets, via reflection, then adds
        // the fragment in its own transaction using commitAllowingStateLoss instead of commit.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);

            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

}

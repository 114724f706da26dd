/*
 * Shows a four-column grid of seven daily sign-in rewards with a claim button. The base list
 * dialog takes its layout manager and adapter from the two overrides. initData adds spacing,
 * widens the last cell and starts loading through loadData. requestData builds the entries
 * locally, marks the first three as signed in and remembers the first unsigned index. The claim
 * button hands the entry at that index to the ClickClaimListener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNewRevisionSigninBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.start.model.NewSignInInfo;

import com.luck.picture.lib.tools.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListDialogFragment;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public class NewRevisionSignInDialog extends BaseListDialogFragment<NewSignInInfo, DialogNewRevisionSigninBinding>
        implements View.OnClickListener {
    private List<NewSignInInfo> signInList;
    private NewRevisionSignInAdapter adapter;
    private ClickClaimListener claimListener;
    /**
     * -1 means no unsigned entry has been found yet; requestData sets it once, to the first entry
     * with status 0.
     */
    private int pendingIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.getGridLayoutManager(getContext(), 4);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Kept in a field so the span lookup can read the current item count.
        adapter = new NewRevisionSignInAdapter(mList);
        return adapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                UiUtil.dip2px(7), true));
        signInList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = (GridLayoutManager) getBinding().recyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The last item spans two columns. With seven items the first row holds four,
                    // and the second holds 1 + 1 + 2 = 4 spans, so both rows end flush.
                    if (position == adapter.getItemCount() - 1) {
                        return 2;
                    }
                    return 1;
                }
            });
        }

        loadData(false);
    }

    @Override
    protected void requestData(final boolean isLoadMore) {
        for (int i = 0; i < 7; i++) {
            NewSignInInfo newSignInInfo = new NewSignInInfo();
            newSignInInfo.id = String.valueOf(1 + i);
            // Indexes 0 to 2 get status 1, and index 3 is the first with status 0, so pendingIndex
            // becomes 3 (day id 4).
            if (i < 3) {
                newSignInInfo.status = "1";
            } else {
                // 状态 0：未签到  1：已签到，记录第一条未签到的位置
                newSignInInfo.status = "0";
                if (pendingIndex == -1) {
                    pendingIndex = i;
                }
            }
            GiftInfo giftInfo = new GiftInfo();
            // The icon path is resolved against the stored networkUrl base, and its leading slash
            // replaces that base's path. HttpUrl.get throws IllegalArgumentException if the stored
            // value is not an http or https URL.
            giftInfo.iconUrl = HttpUrl.get(SPUtils.getInstance().getString("networkUrl")).resolve("/file/goodsinfoicon/20200421/e12c67cebaa841daae1d2d6510b71c0d.png").toString();
            giftInfo.name = "视频卡";
            newSignInInfo.gift = giftInfo;
            newSignInInfo.langCount = 10;
            signInList.add(newSignInInfo);
        }
        // The whole list is delivered at once, whatever isLoadMore says.
        onDataSuccess(signInList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_revision_signin;
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().tvClickClaim, this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);//设置对话框布局大小
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_click_claim:
                if (claimListener != null) {
                    // Claims the entry at pendingIndex, which is day 4 with the built list. With
                    // no listener set, the tap does nothing, not even the toast.
                    NewSignInInfo newSignInInfo = signInList.get(pendingIndex);
                    claimListener.onClaim(newSignInInfo);
                    ToolsHelper.showToast("成功领取了");
                }
                break;
            default:
                break;
        }
    }

    public void setClaimListener(ClickClaimListener listener) {
        this.claimListener = listener;
    }

    public interface ClickClaimListener {
        /**
         * 点击领取
         *
         * @param item 签到info
         */
        void onClaim(NewSignInInfo item);
    }

}

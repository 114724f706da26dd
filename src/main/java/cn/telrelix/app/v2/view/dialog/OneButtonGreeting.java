/*
 * Shows up to six randomly picked nearby users in a three-column grid and sends one batch greeting
 * to all of them, however the dialog is left. Tapping greet or close, a plain dismiss and
 * dismissAllowingStateLoss all route through sendGreetings. That method sets finished, joins the
 * first id of each picked entry into a comma list and posts it. The dialog actually closes only
 * after the request succeeds. The finished flag is what lets the later dismissAllowingStateLoss
 * call reach the base class instead of sending again.
 */
package cn.telrelix.app.v2.view.dialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogOneGreetCofyBinding;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OneButtonGreeting extends BaseDialogFragment<DialogOneGreetCofyBinding> implements View.OnClickListener {

    private List<NearbyUserBean.ContentBean> mList;
    /**
     * False until sendGreetings runs; while it is false, both dismiss paths divert into sending
     * greetings instead of closing.
     */
    private boolean finished;

    @Autowired
    LangService mLangService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        Bundle bundle = getArguments();
        // Without arguments the dialog stays open with an empty grid, and mList stays null.
        if (bundle == null)
            return;

        NearbyUserBean bean = bundle.getParcelable("person");

        if (bean == null) {
            dismissAllowingStateLoss();
            return;
        }

        List<NearbyUserBean.ContentBean> content = bean.getContent();

        // Copied into a LinkedList so entries can be removed as they are picked without touching
        // the bean's own list.
        LinkedList<NearbyUserBean.ContentBean> all = new LinkedList<>(content);
        mList = new ArrayList<>();

        // Picks at most six distinct entries, using an index from CommonUtil.getRandomInt with
        // all.size() - 1 and 0 as bounds. Each pick is removed from all, so with four entries the
        // loop takes all four and stops at the size check on the fifth pass.
        for (int i = 0; i < 6; i++) {
            int randomInt = CommonUtil.getInstance().getRandomInt(all.size() - 1, 0);
            if (all.size() == 0) {
                break;
            }
            NearbyUserBean.ContentBean temp = all.get(randomInt);
            mList.add(temp);
            all.remove(temp);
        }

        getBinding().recyclerView.setLayoutManager(LayoutManagerUtil.getGridLayoutManager(getContext(), 3));
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtil.dip2px(24), true));
        MatchingAdapter adapter = new MatchingAdapter(mList);
        getBinding().recyclerView.setAdapter(adapter);
        // Stores true under the oneGreet key once the list has been built and bound.
        SharedPreferenceUtil.put("oneGreet", true);


    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_greet_cofy;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A dismiss before finished is turned into a passive greeting send with code 2, and
        // super.onDismiss is skipped for that call.
        if (finished) {
            super.onDismiss(dialog);
        } else {
            sendGreetings(2);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (finished) {
            super.dismissAllowingStateLoss();
        } else {
            sendGreetings(2);
        }
    }

    @Override
    public void setListener() {

        getBinding().tvGreet.setOnClickListener(this);
        getBinding().ivClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {//关闭
            // Both buttons send with code 1; the code only changes the label passed to oneKeyHello
            // on success.
            sendGreetings(1);
        } else if (id == R.id.tv_greet) {
            sendGreetings(1);
        }
    }

    private void sendGreetings(int i) {
        // Set first so that the dismissAllowingStateLoss calls below reach the base class instead
        // of coming back into this method.
        finished = true;
        // With no list, for example when the bean was missing, the dialog closes without sending
        // anything.
        if (mList == null) {
            dismissAllowingStateLoss();
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int a = 0; a < mList.size(); a++) {
            NearbyUserBean.ContentBean bean = mList.get(a);
            // The last id gets no trailing comma, so ids 5, 8 and 9 become 5,8,9.
            if (a == mList.size() - 1) {
                builder.append(bean.getFirst().id);
            } else {
                builder.append(bean.getFirst().id).append(",");
            }
        }
        mLangService.assistantBatch(builder.toString()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (i == 1) {
                    CommonUtil.getInstance().oneKeyHello("主动点击一键打招呼", "oneKeyHello");
                } else {
                    CommonUtil.getInstance().oneKeyHello("取消被动一键打招呼", "oneKeyHello");
                }
                // The dialog closes only on a successful response; on error it stays open with
                // finished already set.
                dismissAllowingStateLoss();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Narrows the window to the display width minus 74dp.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(74);
            window.setAttributes(params);
        }
    }
}

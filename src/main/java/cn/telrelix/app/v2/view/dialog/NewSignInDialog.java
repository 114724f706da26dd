/*
 * Shows a daily sign-in reward dialog whose wording, image and reward count depend on whether the
 * current user is an anchor. initData reads the user once into mUserInfo and fills the fixed texts
 * right away. It also fetches the task list asynchronously, so tvCount is filled in later, when
 * the response arrives. Tapping tvText4 calls the sign-in endpoint, shows the server's message and
 * closes the dialog on success or error. For non-anchor users it also notifies the
 * SayHelloListener at once, without waiting for that call. Both network calls are bound to the
 * fragment's DESTROY event.
 */
package cn.telrelix.app.v2.view.dialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogNewSignInBinding;
import cn.telrelix.app.v2.model.AccostGiftInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.SpannableStringUtils;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class NewSignInDialog extends BaseDialogFragment<DialogNewSignInBinding> implements View.OnClickListener {
    /**
     * Expected to be injected through ARouter's Autowired mechanism; initData and onClick both
     * call it without a null check.
     */
    @Autowired
    LangService mLangService;

    /**
     * Snapshot of the logged-in user taken in initData. Its anchor flag selects every text, image
     * and reward branch here. onClick reads it without a null check, because initData dismisses
     * the dialog when it is null.
     */
    private UserInfo mUserInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Frameless style; onResume then widens the window to the full display width.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Without a user there is nothing to show, so the dialog closes before any request is sent
        // or any binding is touched.
        if (mUserInfo == null) {
            dismissAllowingStateLoss();
            return;
        }

        //拉取任务 展示任务奖励数量
        mLangService.getMytaskList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<TaskModel>>() {
                    @Override
                    public void onNext(List<TaskModel> taskModels) {

                        // Scans every task; if several tasks match, the last match wins, because
                        // each one overwrites tvCount.
                        for (int i = 0; i < taskModels.size(); i++) {
                            TaskModel taskModel = taskModels.get(i);
                            // Anchors take the count from the reward points of one task, and other
                            // users take it from the first gift of a different task, so the two
                            // branches match different task names.
                            if (mUserInfo.anchor) {

                                if (TextUtils.equals("每日领金币", taskModel.getName())) {
                                    getBinding().tvCount.setText("X" + taskModel.getRewardPoint());
                                }

                            } else {

                                if (TextUtils.equals("每日签到", taskModel.getName())) {

                                    List<AccostGiftInfo> giftInfoList = taskModel.getGifts();
                                    // A matching task with an empty gift list leaves tvCount as it
                                    // was.
                                    if (giftInfoList.size() > 0) {
                                        AccostGiftInfo accostGiftInfo = giftInfoList.get(0);

                                        getBinding().tvCount.setText("X" + accostGiftInfo.count);
                                    }
                                }

                            }
                        }

                    }
                });

        if (mUserInfo.anchor) {
            getBinding().tvText1.setText("签到奖励");
            getBinding().tvText2.setText("领取积分");
            getBinding().ivImage.setImageResource(R.drawable.ic_anchor_sign_in);

            // Builds the explanatory line in styled segments; both user types use the same segment
            // pattern, and only the two noun pieces change.
            SpannableStringBuilder spannableString = SpannableStringUtils.getBuilder("*")
                    .setProportion(0.55f)
                    .append("积分")
                    .setProportion(0.8f)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.white))
                    .append("用于")
                    .setProportion(0.55f)
                    .append("提升星级")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.white))
                    .create();
            getBinding().tvText3.setText(spannableString);
        } else {
            getBinding().tvText1.setText("签到奖励");
            getBinding().tvText2.setText("领取搭讪卡");
            getBinding().ivImage.setImageResource(R.drawable.ic_user_sign_in);

            SpannableStringBuilder spannableString = SpannableStringUtils.getBuilder("*")
                    .setProportion(0.55f)
                    .append("搭讪卡")
                    .setProportion(0.8f)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.white))
                    .append("用于")
                    .setProportion(0.55f)
                    .append("喜欢女神")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.white))
                    .create();
            getBinding().tvText3.setText(spannableString);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_sign_in;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        getBinding().tvText4.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the full-width setting is reapplied each time the dialog
        // returns to the foreground.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_text4:
                // Each tap sends a new sign-in request. The dialog closes on success after showing
                // the returned message, and on error after the base subscriber's own error
                // handling.
                mLangService.everyDaySignIn()
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                MessageToast.show(mContext, s);
                                dismissAllowingStateLoss();

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissAllowingStateLoss();
                            }
                        });

                // Runs right after the request is sent, not in its callback, so non-anchor users
                // trigger the listener whether or not the sign-in succeeds.
                if (!mUserInfo.anchor) {
                    if (sayHelloListener != null) {
                        sayHelloListener.onSayHello();
                    }
                }
                break;
        }

    }

    /**
     * Optional callback set by the host; only the non-anchor branch of onClick uses it.
     */
    SayHelloListener sayHelloListener;

    public void setSayHelloListener(SayHelloListener sayHelloListener) {
        this.sayHelloListener = sayHelloListener;
    }

    public interface SayHelloListener {
        void onSayHello();
    }
}

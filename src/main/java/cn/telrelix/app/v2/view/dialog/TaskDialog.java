/*
 * Shows a notice dialog for a PushInfo task result. showPushInfo fills the title and a styled
 * content line, and it closes the dialog itself when that line comes out empty. initData wires the
 * confirm button and the dismiss icon to onClick, where both simply close the dialog. showNow adds
 * the fragment with a synchronous commit and sets DialogFragment's internal flags by reflection.
 * The dialog has no timer or network work, so its state lives entirely in the bound views.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogTaskNoticeBinding;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SpannableStringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

public class TaskDialog extends BaseDialogFragment<DialogTaskNoticeBinding> implements View.OnClickListener {

    private String channel ;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_notice;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle bundle) {
        RxViewUtil.setOnClickListener(getBinding().btnCommit,this);
        RxViewUtil.setOnClickListener(getBinding().ivDismiss,this);
        channel = CommonUtil.getInstance().getChannel();
    }

    /**
     * Picks one of two texts. A positive coin count gives a plus sign, marked with a 0.7
     * proportion, followed by the count and 金币; for example, coin 30 yields "+30金币". A zero or
     * negative count falls back to the first entry of the "content" tag list, marked with 0.4. A
     * null info leaves the dialog untouched.
     */
    public void showPushInfo(PushInfo info) {
        if(info!=null){
            SpannableStringUtils.Builder builder =  SpannableStringUtils.getBuilder("");
            int coin = info.coin;
            if(coin>0){
                builder.append("+").setProportion(0.7f);
                builder.append(coin+"金币");
            }else{
                HashMap<String, List<String>> tags = info.tags;
                if(tags!=null){
                    List<String> sub_msg = tags.get("content");
                    if(sub_msg!=null&&sub_msg.size()>0){
                        builder.append(sub_msg.get(0)).setProportion(0.4f);
                    }
                }
            }
           // The plain string is kept only to test whether anything was appended. When the coin
           // count is not positive and no content tag is present, it stays empty.
           SpannableStringBuilder builder1 = builder.create();
            String str = builder1.toString();

            getBinding().tvContent.setText(builder1);
            getBinding().tvTitle.setText(info.taskname);

            // An empty result, or content that reads exactly "null", closes the dialog right away.
            // The title and content have already been set by then, so the closing is the only
            // visible effect.
            if (TextUtils.isEmpty(str) || TextUtils.equals(str, "null")){
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            // Uses the same reflective flag setup as a normal show. commitNowAllowingStateLoss
            // executes the add before this method returns instead of queueing it. If an exception
            // is caught, the error is only logged and nothing is added.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            //使用commitNowAllowingStateLoss，避免出现java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState错误
            ft.add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }


    @Override
    public void onClick(View view) {
        // The close icon and the confirm button both just dismiss. The dismissal tolerates state
        // loss, matching the state-loss tolerant add in showNow.
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_commit:
                dismissAllowingStateLoss();
                break;
        }
    }

}

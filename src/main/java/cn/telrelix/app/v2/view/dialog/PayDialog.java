/*
 * Payment method picker. Its header shows the name of the "rechargeInfo" argument and the price to
 * two decimals. Each of the two option rows gets a text label and reports its pay type, 1 for the
 * first row and 2 for the second, to the listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;

import com.lang.common.utils.UiUtil;

/**
 * 选择支付方式：标题是充值项（参数 rechargeInfo）的名字和价格，上一行微信支付（1），下一行支付宝（2）
 */
public class PayDialog extends DialogFragment {
    private PayLister payListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pay, container, false);
        // requireArguments throws when the dialog was shown without arguments.
        RechargeInfo info = requireArguments().getParcelable("rechargeInfo");
        ((TextView) view.findViewById(R.id.tv_pay_title)).setText(info.name);
        ((TextView) view.findViewById(R.id.tv_pay_desc)).setText(String.format("￥%.2f", info.price));
        ((ImageView) view.findViewById(R.id.iv_primary)).setImageResource(R.drawable.ic_new_login_button_wechat);
        // The third argument is the number passed to onPayClick when the row is tapped.
        option(view.findViewById(R.id.rl_first_option), "微信支付", 1);
        option(view.findViewById(R.id.rl_second_option), "支付宝支付", 2);
        return view;
    }

    /**
     * Adds a label filling the whole row, vertically centred with a 44dp left inset. The tap
     * listener is set on the row itself, so a tap anywhere on it counts.
     */
    private void option(RelativeLayout row, String text, int payType) {
        TextView label = new TextView(row.getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setPadding(UiUtil.dip2px(44), 0, 0, 0);
        row.addView(label, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        row.setOnClickListener(v -> {
            if (payListener != null) payListener.onPayClick(payType);
        });
    }

    public void setPayListener(PayLister listener) {
        payListener = listener;
    }

    public interface PayLister {
        void onPayClick(int payType);
    }
}

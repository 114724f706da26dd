/*
 * Builds eight list entries from the current clock each time the dialog is created. A tap hands
 * the answer at the tapped index to the ClickChargeStart callback; nothing is sent when no
 * callback is set.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks the period of a statistic: today or the last 7 days (answered as "start=end", days as
 * yyyy-MM-dd), or one of the last 6 months (answered as "year-month").
 */
public class TimeScreeningDialog extends DialogFragment {
    private ClickChargeStart clickChargeStart;

    public void setClickChargeStart(ClickChargeStart clickChargeStart) {
        this.clickChargeStart = clickChargeStart;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String today = day.format(calendar.getTime());
        String[] labels = new String[8];
        String[] answers = new String[8];
        labels[0] = "今天";
        answers[0] = today + "=" + today;
        // Moving back six days gives a seven-day span that counts today, so the start is six days
        // before today.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        labels[1] = "近7天";
        answers[1] = day.format(calendar.getTime()) + "=" + today;
        // A fresh calendar is needed because the one above now points six days back.
        calendar = Calendar.getInstance();
        for (int i = 2; i < labels.length; i++) {
            // Calendar.MONTH counts from 0, hence the +1, and months are not zero-padded. Label
            // and answer are the same string. The list shows the current month first and then five
            // earlier ones; YEAR follows when the step back crosses January.
            labels[i] = answers[i] = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
            calendar.add(Calendar.MONTH, -1);
        }
        return new AlertDialog.Builder(requireContext()).setTitle("选择时间")
                .setItems(labels, (dialog, which) -> {
                    if (clickChargeStart != null) clickChargeStart.onClickChargeStart(answers[which]);
                }).create();
    }

    public interface ClickChargeStart {
        void onClickChargeStart(String string);
    }
}

/*
 * Extends the app's CommonUtil with one shared options picker: showComm builds and shows a picker
 * of strings, and diss closes it. Two more methods set the face-check label's visibility and the
 * online text.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lang.common.view.widget.roundtextview.RoundTextView;

import java.util.List;

/**
 * 聊天设置用到的应用公共方法，另加分组选择器
 */
public class CommonUtil extends cn.telrelix.app.v2.util.CommonUtil {
    /**
     * Created on the first getInstance call. The method is synchronized, so concurrent callers get
     * the same object.
     */
    private static CommonUtil instance;
    private OptionsPickerView<String> picker;

    public static synchronized CommonUtil getInstance() {
        if (instance == null) {
            instance = new CommonUtil();
        }
        return instance;
    }

    public void showComm(Context context, List<String> dataList, FiltrateListerAnchor listener) {
        // Each call builds a new picker and replaces the field, so diss reaches only the latest
        // one. The listener gets the chosen index and its string; for example, index 1 of [a, b]
        // gives (1, "b").
        picker = new OptionsPickerBuilder(context, (option1, option2, option3, v) -> listener.onSure(option1, dataList.get(option1))).build();
        picker.setPicker(dataList);
        picker.show();
    }

    /**
     * 关掉还开着的选择器
     */
    public void diss() {
        if (picker != null && picker.isShowing()) {
            picker.dismiss();
        }
        picker = null;
    }

    public void setShowTrueFaceAuthok(boolean trueFaceAuthOk, TextView textView) {
        // Uses GONE rather than INVISIBLE, so the label gives up its space when the check has not
        // passed.
        textView.setVisibility(trueFaceAuthOk ? View.VISIBLE : View.GONE);
    }

    /**
     * 在线状态文字，规则同应用的 setOnlineText
     */
    public void setOnlineUserStr(String online, RoundTextView textView) {
        setOnlineText(online, textView, 0);
    }
}

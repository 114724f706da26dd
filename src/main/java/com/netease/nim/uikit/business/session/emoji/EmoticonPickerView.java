/*
 * A plain LinearLayout subclass with only the XML inflation constructor, so it can be declared in
 * layouts.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 表情面板的容器：布局里放在输入栏下方，由所在页面显示或隐藏
 */
public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

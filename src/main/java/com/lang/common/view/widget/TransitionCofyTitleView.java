/*
 * MagicIndicator drives each title: onEnter and onLeave blend the text colour by the scroll
 * fraction, and onSelected and onDeselected switch size and style. The getContent methods report
 * where the text itself lies inside the view. The normal colour, size and style take effect as
 * soon as they are set; the selected ones only when the title is selected or entered.
 */
package com.lang.common.view.widget;


import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A tab title whose colour blends from the normal to the selected colour as its page comes in;
 * the selected title takes the selected text size and style.
 */
public class TransitionCofyTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    private int normalColor;
    private int selectedColor;
    /**
     * setTextSize(float) takes sp, so both defaults are 14 sp.
     */
    private float normalTextSize = 14;
    private float selectedTextSize = 14;
    private int normalStyle = Typeface.NORMAL;
    private int selectStyle = Typeface.NORMAL;

    public TransitionCofyTitleView(Context context) {
        this(context, null);
    }

    public TransitionCofyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Pads 10 dp on each side, converted with the display density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        setTextSize(normalTextSize);
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setNormalTypeStyleFace(int style) {
        normalStyle = style;
        setTypeface(null, style);
    }

    public void setSelectTypeStyleFace(int style) {
        selectStyle = style;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(selectedTextSize);
        setTypeface(null, selectStyle);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(normalTextSize);
        setTypeface(null, normalStyle);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the colour is fully selected and at 1 fully normal; 0.25 is a quarter
        // of the way to normal.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirrors onLeave: 0 gives the normal colour and 1 the selected one.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor));
    }

    private Rect textBounds() {
        Rect bound = new Rect();
        // Measured with the current paint, so the bounds follow the current text size and style.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        return bound;
    }

    @Override
    public int getContentLeft() {
        // The view's centre minus half the text width: left 100, width 80 and text width 40 give
        // 100+40-20=120. Integer division drops halves.
        return getLeft() + getWidth() / 2 - textBounds().width() / 2;
    }

    @Override
    public int getContentTop() {
        // The same centring vertically, using the text height.
        return getTop() + getHeight() / 2 - textBounds().height() / 2;
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textBounds().width() / 2;
    }

    @Override
    public int getContentBottom() {
        return getTop() + getHeight() / 2 + textBounds().height() / 2;
    }
}

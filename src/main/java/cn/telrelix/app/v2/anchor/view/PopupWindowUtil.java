/*
 * Measures the popup without constraints and returns its screen position as {left, top}.
 */
package cn.telrelix.app.v2.anchor.view;

import android.view.View;

/**
 * 弹出菜单的位置：在按下的点（屏幕坐标）旁显示，下方放不下时显示在上方，右边放不下时靠左
 */
public class PopupWindowUtil {

    public static int[] calculatePopupPosition(View anchorView, View popupView, int x, int y) {
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = popupView.getMeasuredWidth();
        int height = popupView.getMeasuredHeight();
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        // The popup flips across the touch point when it would overflow the screen. For example,
        // with a screen 1080 wide, a popup 300 wide and x at 900, 900+300 exceeds 1080, so left is
        // 600. Results below zero are clamped to 0.
        int left = x + width > screenWidth ? x - width : x;
        int top = y + height > screenHeight ? y - height : y;
        return new int[]{Math.max(left, 0), Math.max(top, 0)};
    }
}

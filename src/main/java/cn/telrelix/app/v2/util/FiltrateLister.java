/*
 * Callback for a picker choice, giving the chosen index and its text.
 */
package cn.telrelix.app.v2.util;

/**
 * 选择器选中的位置与文字
 */
public interface FiltrateLister {
    void onFiltrate(int position, String content);
}

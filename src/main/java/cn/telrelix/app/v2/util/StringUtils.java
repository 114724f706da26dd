/*
 * Text helpers for shortening nicknames, formatting numbers and copying to the clipboard with a
 * toast.
 */
package cn.telrelix.app.v2.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lang.common.utils.ToolsHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文字工具
 */
public class StringUtils {

    /**
     * 昵称超过 length 个字时截断并加 "..."
     */
    public static String subNickName(String nickName, int length) {
        if (nickName == null || nickName.length() <= length) {
            return nickName;
        }
        // subNickName("abcdef", 4) gives "abcd..."; null is returned unchanged.
        return nickName.substring(0, length) + "...";
    }

    public static String setNumberFormat(double number) {
        return setNumberFormat(number, 2);
    }

    /**
     * 最多 scale 位小数，去掉末尾的 0，如 12.50 显示 12.5
     */
    public static String setNumberFormat(double number, int scale) {
        // DOWN truncates, so 12.509 shows as 12.5; toPlainString prints 100.0 as "100" rather than
        // the "1E+2" that stripTrailingZeros alone would give.
        return BigDecimal.valueOf(number).setScale(scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    public static void copyString(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToolsHelper.showToast("复制成功");
    }
}

/*
 * Shows a short toast through the application context; a null context or an empty message shows
 * nothing. showMessage and showToast only forward to show.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短提示：空文本不提示
 */
public class MessageToast {

    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) return;
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }
}

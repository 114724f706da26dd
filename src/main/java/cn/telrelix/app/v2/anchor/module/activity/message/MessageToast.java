package cn.telrelix.app.v2.anchor.module.activity.message;

import android.content.Context;
import android.widget.Toast;

/**
 * 界面提示：短时间显示一条文字
 */
public class MessageToast {
    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Writes a bitmap into the system image gallery and reports the result in a toast.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.lang.common.utils.ToolsHelper;

/**
 * 图片保存到相册
 */
public class FileUtils {

    public static void saveImage(Context context, Bitmap bitmap) {
        // insertImage returns the new entry's URI string, or null when the insert fails.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share_" + System.currentTimeMillis(), null);
        ToolsHelper.showToast(uri == null ? "保存失败" : "已保存到相册");
    }
}

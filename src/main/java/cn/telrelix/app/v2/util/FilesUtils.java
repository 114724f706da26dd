/*
 * Turns a path into a File, and lists a directory's plain files whose names end with a suffix.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件查找
 */
public class FilesUtils {

    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /**
     * 目录下文件名以 suffix 结尾的文件（不含子目录）
     */
    public static List<File> listFilesInDirWithFilter(String dirPath, String suffix) {
        List<File> list = new ArrayList<>();
        // listFiles gives null for a path that is not a readable directory, and then an empty list
        // is returned. Matching is case-sensitive, so ".png" skips "A.PNG".
        File[] files = getFileByPath(dirPath) == null ? null : new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(suffix)) {
                    list.add(file);
                }
            }
        }
        return list;
    }
}

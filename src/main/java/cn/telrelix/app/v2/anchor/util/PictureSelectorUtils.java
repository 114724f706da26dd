package cn.telrelix.app.v2.anchor.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import cn.telrelix.app.v2.anchor.view.dialog.GlideEngine;

/**
 * Opens the picture picker; the picked media come back to onActivityResult under the request code
 * (PictureSelector.obtainMultipleResult). Pictures come compressed.
 */
public class PictureSelectorUtils {

    private static PictureSelectionModel gallery(PictureSelector selector, int mimeType, int max) {
        return selector.openGallery(mimeType).imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(max)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE).isCompress(mimeType == PictureMimeType.ofImage());
    }

    /** Up to max pictures. */
    public static void selectImages(Activity activity, int requestCode, int max) {
        gallery(PictureSelector.create(activity), PictureMimeType.ofImage(), max).forResult(requestCode);
    }

    /** Between min and max pictures; a single one is cropped square (for an avatar). */
    public static void openGallery(Activity activity, int requestCode, int max, int min) {
        gallery(PictureSelector.create(activity), PictureMimeType.ofImage(), max).minSelectNum(min)
                .isEnableCrop(max == 1).withAspectRatio(1, 1).forResult(requestCode);
    }

    public static void selectPhotos(Fragment fragment, int requestCode, int max) {
        gallery(PictureSelector.create(fragment), PictureMimeType.ofImage(), max).forResult(requestCode);
    }

    public static void selectVideo(Fragment fragment, int requestCode) {
        gallery(PictureSelector.create(fragment), PictureMimeType.ofVideo(), 1).forResult(requestCode);
    }
}

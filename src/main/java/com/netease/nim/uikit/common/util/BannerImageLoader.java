/*
 * Image loader for a banner. createImageView makes each page's ImageView, sized to the
 * constructor's width and height, or wrap-content when the width is 0. displayImage then fills
 * that view through ImageDisplayHelper, and setType chooses the loading mode.
 */
package com.netease.nim.uikit.common.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lang.common.utils.image.ImageDisplayHelper;
import com.youth.banner.loader.ImageLoaderInterface;

public class BannerImageLoader implements ImageLoaderInterface<ImageView> {
    private int mWidth;
    private int mHeight;
    /**
     * Defaults to 0, so unless setType(1) is called every image goes through the blurred path.
     */
    private int mType;

    public BannerImageLoader(int mWidth, int mHeight) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
    }

    public BannerImageLoader() {
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (mType == 1) {
            if (mWidth == 0) {
                ImageDisplayHelper.getInstance().loadImage(context, path, imageView);
            } else {
                // A width of 0, as left by the no-argument constructor, loads the image at natural
                // size; otherwise the constructor's width and height are passed.
                ImageDisplayHelper.getInstance().loadImageSize(context, path, imageView, mWidth, mHeight);
            }
        } else {
            // Here path must be a String, and 65 is passed straight to the blur loader.
            ImageDisplayHelper.getInstance().loadBlurImage(context, (String) path, imageView, 65);
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        if (mWidth == 0) {
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView.setLayoutParams(new ViewGroup.LayoutParams(mWidth, mHeight));
        }
        return imageView;
    }
}

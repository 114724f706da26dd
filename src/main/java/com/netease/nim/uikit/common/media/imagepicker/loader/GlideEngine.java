/*
 * Adapts Glide to the picture selector's image-loading interface. createGlideEngine makes one
 * shared instance lazily, and it is synchronized so concurrent first calls get the same object.
 * Plain, folder and grid loads go straight into an ImageView. The long-image overload decodes to a
 * Bitmap and hands it to a SubsamplingScaleImageView only when that view is visible; otherwise it
 * falls back to the plain load.
 */
package com.netease.nim.uikit.common.media.imagepicker.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择与预览用 Glide 加载
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // When the long-image view is absent or not visible, the ordinary ImageView path is used
        // and the callback is not told about loading at all.
        if (longImageView == null || longImageView.getVisibility() != View.VISIBLE) {
            loadImage(context, url, imageView);
            return;
        }
        // The loading indicator is shown before the request and hidden again on both success and
        // failure.
        if (callback != null) {
            callback.onShowLoading();
        }
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // cachedBitmap hands the decoded bitmap straight to the subsampling view, which
                // then tiles it for zooming.
                longImageView.setImage(ImageSource.cachedBitmap(resource));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers load as a bitmap, which also keeps animated images on their first frame,
        // and are center-cropped to the cell.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}

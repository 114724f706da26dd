/*
 * One shared instance starts a Glide request on each call, tied to the given context's lifecycle,
 * and loads any model Glide accepts into the view. The methods differ only in the size or
 * transformations applied before display.
 */
package com.lang.common.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Loads pictures (URL, file or resource id) into image views through Glide.
 */
public class ImageDisplayHelper {
    private static final ImageDisplayHelper INSTANCE = new ImageDisplayHelper();

    public static ImageDisplayHelper getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public void display(Context context, ImageView imageView, String url) {
        loadImage(context, url, imageView);
    }

    public void loadImageSize(Context context, Object model, ImageView imageView, int width, int height) {
        // Decodes at the given pixel size instead of the view's size.
        Glide.with(context).load(model).override(width, height).into(imageView);
    }

    public void loadCircleImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).circleCrop().into(imageView);
    }

    /**
     * Cropped to the view and drawn with all corners rounded by {@code radius} pixels.
     */
    public void loadRoundCircleImage(Context context, Object model, ImageView imageView, int radius) {
        // Centre crop runs first, so the corners are cut on the image as it fits the view. Radii
        // below 1 become 1, since Glide's RoundedCorners accepts only positive radii.
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    /**
     * Like {@link #loadRoundCircleImage} with only the given corners rounded.
     */
    public void loadCustRoundCircleImage(Context context, Object model, ImageView imageView, int radius,
                                         RoundedCornersTransformation.CornerType cornerType) {
        // A margin of 0 puts the rounded corners on the cropped image's edge; cornerType picks
        // which corners are rounded.
        Glide.with(context).load(model).transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0, cornerType)).into(imageView);
    }

    public void loadBlurImage(Context context, String url, ImageView imageView, int radius) {
        // A larger radius gives a stronger blur.
        Glide.with(context).load(url).transform(new BlurTransformation(radius)).into(imageView);
    }
}

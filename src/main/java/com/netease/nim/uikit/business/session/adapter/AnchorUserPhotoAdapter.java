/*
 * Shows a strip of photo URLs. getItemView builds a fixed 70dp square ImageView in code, and
 * convert loads each URL into that view with 5dp rounded corners through the shared image helper.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 聊天页顶部对方相册的一排照片
 */
public class AnchorUserPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AnchorUserPhotoAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        int size = UiUtil.dip2px(70);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // The 5dp right margin spaces neighbouring photos; the last photo keeps it too.
        params.rightMargin = UiUtil.dip2px(5);
        imageView.setLayoutParams(params);
        // CENTER_CROP fills the square without distortion and cuts off whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, url, (ImageView) helper.itemView, UiUtil.dip2px(5));
    }
}

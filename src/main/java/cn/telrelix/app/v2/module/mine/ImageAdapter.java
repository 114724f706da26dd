/*
 * Shows the pictures of a message as thumbnails with 5dp rounded corners.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * The pictures attached to a message, as small rounded thumbnails.
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // The corner radius is converted from 5dp to pixels for the current screen.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, url, (ImageView) helper.getView(R.id.iv_image), UiUtil.dip2px(5));
    }
}

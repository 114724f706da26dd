/*
 * Binds SmallUserHeaderModel items to small round avatars. The selected flag toggles the
 * view_stroke view and adds a 15dp right margin, and each image is loaded as a circle with a 5dp
 * setting.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.SmallUserHeaderModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class SmallUserHeaderAdapter extends BaseQuickAdapter {
    public SmallUserHeaderAdapter(List<SmallUserHeaderModel> data) {
        super(R.layout.item_small_view_header, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindModel(baseViewHolder, (SmallUserHeaderModel) o);
    }

    /**
     * Both branches write the stroke visibility and the margins, so a recycled row never keeps the
     * state of the item it showed before.
     */
    protected void bindModel(BaseViewHolder baseViewHolder, SmallUserHeaderModel smallUserHeaderModel) {
        RelativeLayout rlGroup = baseViewHolder.getView(R.id.rl_group);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlGroup.getLayoutParams();
        if (smallUserHeaderModel.isSekect()) {
            baseViewHolder.setGone(R.id.view_stroke, true);
            params.setMargins(0, 0, UiUtil.dip2px(15), 0);
        } else {
            baseViewHolder.setGone(R.id.view_stroke, false);
            params.setMargins(0, 0, 0, 0);
        }

        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, smallUserHeaderModel.getUserHeader(), (ImageView) baseViewHolder.getView(R.id.iv_image), UiUtil.dip2px(5));
    }
}

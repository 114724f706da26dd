/*
 * Binds sign-in entries into grid cells. Each cell shows a day label built from the entry id, the
 * gift icon and name, and a received marker driven by the entry status.
 */
package cn.telrelix.app.v2.view.dialog;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.start.model.NewSignInInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class NewRevisionSignInAdapter extends BaseQuickAdapter<NewSignInInfo, BaseViewHolder> {

    public NewRevisionSignInAdapter(List<NewSignInInfo> data) {
        super(R.layout.item_signin_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewSignInInfo item) {
        bindSignInInfo(helper, item);
    }


    protected void bindSignInInfo(BaseViewHolder helper, final NewSignInInfo item) {
        // The entry is stored as the cell's tag, so a handler holding only the view can recover
        // it.
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_left_top, "第" + item.id + "天");
        ImageDisplayHelper.getInstance().loadImage(mContext, item.gift.iconUrl, (ImageView) helper.getView(R.id.iv_center_image));
        helper.setText(R.id.tv_name, item.gift.name);
        // TextUtils.equals also accepts a null status, which, like any value other than "1",
        // counts as not received.
        if (TextUtils.equals("1", item.status)) {
            helper.setGone(R.id.rrl_received, true);
        } else {
            helper.setGone(R.id.rrl_received, false);
        }
    }
}

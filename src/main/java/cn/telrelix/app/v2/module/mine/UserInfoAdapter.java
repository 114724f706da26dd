package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.EditInformationModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 个人资料 适配器: each row's title and value (its labels for a label row), or the button text of
 * an authentication not yet done. Each row carries its model as the tag.
 */
public class UserInfoAdapter extends BaseQuickAdapter<EditInformationModel, BaseViewHolder> {
    public UserInfoAdapter(List<EditInformationModel> data) {
        super(R.layout.item_user_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditInformationModel item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_title, item.title).setTextColor(R.id.tv_title, item.titleColor);
        helper.setText(R.id.tv_content, item.isLable ? TextUtils.join("  ", item.mLable) : item.content).setTextColor(R.id.tv_content, item.contentColor);
        helper.setText(R.id.tv_button, item.buttonText).setGone(R.id.tv_button, !TextUtils.isEmpty(item.buttonText));
    }
}

/*
 * Binds each MineFunctionModel into an item_mine_function row and keeps the model's checked flag
 * in step with the row's switch. The listener set through setOnCheckedChangeListener hears each
 * switch flip together with the model it belongs to.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.adapter;

import android.widget.CompoundButton;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MineFunctionModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The function grid of the mine page: icon and name of each entry, and a switch for the entries
 * that have one. Each item view carries its model as the tag.
 */
public class MineFunctionAdapter extends BaseQuickAdapter<MineFunctionModel, BaseViewHolder> {
    private OnCheckedChangeListener onCheckedChangeListener;

    public MineFunctionAdapter(List<MineFunctionModel> data) {
        super(R.layout.item_mine_function, data);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineFunctionModel model) {
        helper.itemView.setTag(model);
        helper.setImageResource(R.id.iv_icon, model.iconRes);
        helper.setText(R.id.tv_name, model.functionStr);
        CompoundButton switchView = helper.getView(R.id.sw_function);
        // The old listener must be removed first because rows are recycled: otherwise setChecked
        // below would fire the previous item's lambda and write this checked state into that
        // item's model.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(model.checked);
        // With hasSwitch false the switch is GONE, but its checked state is still set from the
        // model.
        helper.setGone(R.id.sw_function, model.hasSwitch);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            model.checked = isChecked;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(buttonView, isChecked, model);
            }
        });
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, MineFunctionModel functionModel);
    }
}

/*
 * Fills rows of a grade table from IntegralGradeModle items, showing the description, a "min-max"
 * range and the gain ratio as a percentage. setOnItemClickListener only stores the listener in a
 * field; convert does not read it.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.content.Context;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.util.DoubleHelper;

import com.lang.common.view.adapter.CommonAdapter;
import com.lang.common.view.adapter.ViewHolder;

import java.util.List;

public class IntegralAdapter extends CommonAdapter<IntegralGradeModle> {
    public IntegralAdapter(Context context, List<IntegralGradeModle> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, IntegralGradeModle data, int position) {
        // Concatenating with "" turns a null description into the text "null" instead of failing.
        holder.setText(R.id.anchor_level_tv, data.getDesc() + "");
        holder.setText(R.id.cumulative_number_tv, data.getMin() + "-" + data.getMax());
        // The gain ratio is treated as a fraction: it is passed through Double.valueOf, multiplied
        // by 100 via DoubleHelper.mul with 2 as the last argument, and followed by a percent sign.
        holder.setText(R.id.proportion_tv, DoubleHelper.mul(Double.valueOf(data.getGainratio()), 100.0, 2) + "%");
    }

    public interface OnItemClickListener {
        void onClick(int position);

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

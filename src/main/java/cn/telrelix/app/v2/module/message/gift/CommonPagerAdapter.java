/*
 * Splits one flat list of gift-keyboard items into ViewPager pages, each a RecyclerView grid with
 * mColumn columns over a slice of mRow*mColumn items from mData. A tap on any page marks that item
 * selected in mData, rebuilds every page and reports the item with its overall index to the
 * listener. setData replaces the whole list and rebuilds the pages.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物键盘：每页 row 行 column 列；点一项选中它（礼物的 is_selected），选中项用 selectRlBg 作背景；礼物名默认白字（键盘是深色底），浅底页面用 setNameColor
 */
public class CommonPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final int mRow;
    private final int mColumn;
    private final List<KeyBoardInfo> mData = new ArrayList<>();
    private int mSelectRlBg;
    /**
     * Bound rows read these fields each time they are drawn.
     */
    private int mNameColor = Color.WHITE;
    private OnCommonSelectedListener mListener;

    public CommonPagerAdapter(Context context, int row, int column) {
        mContext = context;
        mRow = row;
        mColumn = column;
    }

    public void setSelectRlBg(int selectRlBg) {
        mSelectRlBg = selectRlBg;
    }

    public void setNameColor(int nameColor) {
        mNameColor = nameColor;
    }

    public void setData(List<KeyBoardInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnCommonSelectedListener(OnCommonSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        int pageSize = mRow * mColumn;
        // Rounds up so a partly filled last page still counts; with a 2x4 grid, 17 items give
        // (17+7)/8 = 3 pages and 0 items give none.
        return (mData.size() + pageSize - 1) / pageSize;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager drop and rebuild every page on notifyDataSetChanged, which is how a new
        // selection or new data reaches pages already on screen.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int page) {
        int pageSize = mRow * mColumn;
        int start = page * pageSize;
        RecyclerView list = new RecyclerView(mContext);
        list.setLayoutManager(new GridLayoutManager(mContext, mColumn));
        BaseQuickAdapter<KeyBoardInfo, BaseViewHolder> adapter = new BaseQuickAdapter<KeyBoardInfo, BaseViewHolder>(R.layout.item_keyboard_gift,
                mData.subList(start, Math.min(mData.size(), start + pageSize))) {
            @Override
            protected void convert(BaseViewHolder helper, KeyBoardInfo item) {
                // Bag items are drawn from the gift they wrap.
                GiftInfo gift = item instanceof BagGiftInfo ? ((BagGiftInfo) item).goodsInfo : (GiftInfo) item;
                ImageDisplayHelper.getInstance().loadImage(mContext, gift.iconUrl, (ImageView) helper.getView(R.id.iv_image));
                helper.setText(R.id.tv_name, gift.name);
                helper.setTextColor(R.id.tv_name, mNameColor);
                // Bag items show their count, e.g. "x3"; gifts show coinPrice with any fraction
                // dropped by the int cast.
                helper.setText(R.id.tv_price, item instanceof BagGiftInfo ? "x" + ((BagGiftInfo) item).count : (int) gift.coinPrice + "聊币");
                // Only plain gifts can show the selected background, because the click handler
                // flags only GiftInfo items; mSelectRlBg defaults to 0, which clears the
                // background.
                helper.itemView.setBackgroundResource(item instanceof GiftInfo && gift.is_selected ? mSelectRlBg : 0);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The grid position is page-relative, so it is offset by start; on page 1 of an 8-item
            // grid, position 3 is mData index 11.
            KeyBoardInfo selected = mData.get(start + position);
            for (KeyBoardInfo info : mData) {
                if (info instanceof GiftInfo) ((GiftInfo) info).is_selected = info == selected;
            }
            // Redraws every page, so the previously selected item on another page loses its
            // background too.
            notifyDataSetChanged();
            if (mListener != null) mListener.onSelected(selected, start + position);
        });
        list.setAdapter(adapter);
        container.addView(list);
        return list;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

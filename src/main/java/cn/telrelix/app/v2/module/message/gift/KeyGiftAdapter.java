/*
 * One grid cell per gift-keyboard item, for a single list rather than pages. Bag items are drawn
 * through their wrapped gift, including its selection flag.
 */
package cn.telrelix.app.v2.module.message.gift;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.ArrayList;

/**
 * 礼物格子：图标、名字和价格（背包物品显示剩余个数），选中的一项用 selectBg 作背景；行的 tag 是它的 KeyBoardInfo
 */
public class KeyGiftAdapter extends BaseQuickAdapter<KeyBoardInfo, BaseViewHolder> {
    private int selectBg;

    public KeyGiftAdapter(ArrayList<KeyBoardInfo> data) {
        super(R.layout.item_keyboard_gift, data);
    }

    public void setSelectBg(int selectBg) {
        this.selectBg = selectBg;
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyBoardInfo item) {
        boolean bag = item instanceof BagGiftInfo;
        // Because selection is read from the wrapped gift, a bag item whose goodsInfo is flagged
        // does show the selected background.
        GiftInfo goods = bag ? ((BagGiftInfo) item).goodsInfo : (GiftInfo) item;
        // Click handlers read the item back from the row's tag.
        helper.itemView.setTag(item);
        // selectBg defaults to 0, which clears the background, so nothing looks selected until
        // setSelectBg is called.
        helper.itemView.setBackgroundResource(goods.is_selected ? selectBg : 0);
        ImageDisplayHelper.getInstance().loadImage(mContext, goods.iconUrl, helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, goods.name);
        helper.setText(R.id.tv_price, bag ? "x" + ((BagGiftInfo) item).count : (int) goods.coinPrice + "聊币");
    }
}

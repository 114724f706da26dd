/*
 * Binds feedback exchange items into a list with two row layouts, choosing layout 0 or 1 by each
 * item's getItemType as BaseMultiItemQuickAdapter requires. Each row shows the time, the text and
 * an avatar: the service icon for staff rows, or the current user's image for all other rows. Each
 * row also has a nested horizontal image list, where a tap opens a full-screen preview of all
 * attachments, starting at the tapped one.
 */
package cn.telrelix.app.v2.module.mine;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.view.dialog.GlideEngine;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.FeedbackExchangeInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服对话与投诉消息列表适配器
 */
public class ComplaintConversationAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Items must be FeedbackExchangeInfo, because convert casts every item; any other class fails
     * with ClassCastException.
     */
    public ComplaintConversationAdapter(List data) {
        super(data);
        addItemType(0, R.layout.adapter_complaint_con_right);
        addItemType(1, R.layout.adapter_complaint_conversation);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindExchange(helper, (FeedbackExchangeInfo) item);
    }

    protected void bindExchange(BaseViewHolder helper, FeedbackExchangeInfo item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_time, item.createtime);
        helper.setText(R.id.tv_content, item.content);
        //设置头像
        if (item.staff) {
            // The service icon is bundled, and both avatar branches round it by 5dp.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, R.drawable.ic_mine_contact_customer_service, (ImageView) helper.getView(R.id.iv_header), UiUtil.dip2px(5));
        } else {
            // The item carries no sender image, so every non-staff row shows the logged-in user's
            // avatar; with no user, the view is not updated.
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            if (userInfo != null) {
                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, userInfo.headerImg, (ImageView) helper.getView(R.id.iv_header), UiUtil.dip2px(5));
            }
        }
        /**
         * 设置附件图片列表
         */
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // A new nested adapter and layout manager are set on every bind, so a recycled row never
        // keeps another item's images.
        ImageAdapter adapter = new ImageAdapter(item.attachments);
        recyclerView.setLayoutManager(LayoutManagerUtil.layoutManager(mContext,false,false));
        recyclerView.setAdapter(adapter);
        // Captured by the click listener and rebuilt on each tap from item.attachments, so the
        // preview always matches this row.
        List<LocalMedia> mediaList = new ArrayList<>();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mediaList.clear();
                for (int i = 0; i < item.attachments.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(item.attachments.get(i));
                    mediaList.add(media);
                }
                // mContext must be an Activity for this cast. For example, tapping the third image
                // opens the preview at position 2 of the full list.
                PictureSelector.create((Activity) mContext)
                        .setPictureStyle(MyApplication.pictureStyle)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mediaList);
            }
        });
    }

}

/*
 * Builds the marquee views for a list of recent contacts, one RelativeLayout per contact, each
 * showing its unread count and a circular avatar. The avatar URL comes from the NIM user service,
 * looked up by contact id, and the default head drawable is shown when no info or no avatar is
 * found.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lang.common.base.BaseApplication;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.widget.imageview.CircleImageView;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class NewMessageViewMF extends MarqueeFactory<RelativeLayout, RecentContact> {

    private LayoutInflater inflater;
    private Context mContext;

    public NewMessageViewMF(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected RelativeLayout generateMarqueeItemView(RecentContact contact) {
        // With no context nothing can be inflated, so an empty layout built on the application's
        // current activity is returned instead of a populated item.
        if(null!=mContext) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_new_message, null);
            CircleImageView imageView = layout.findViewById(R.id.civ_header);
            TextView count = layout.findViewById(R.id.tv_message_count);
            // The unread count is shown as a plain number string, for example 3 becomes "3".
            count.setText(String.valueOf(contact.getUnreadCount()));

            NimUserInfo contactUserInfo = NIMClient.getService(UserService.class).getUserInfo(contact.getContactId());
            // A missing user record and an empty avatar URL both fall back to the same default
            // head.
            if (contactUserInfo != null) {
                if (!TextUtils.isEmpty(contactUserInfo.getAvatar())) {
                    ImageDisplayHelper.getInstance().loadCircleImage(BaseApplication.getInstance(), contactUserInfo.getAvatar(), imageView);
                } else {
                    ImageDisplayHelper.getInstance().loadCircleImage(BaseApplication.getInstance(), R.drawable.icon_default_head, imageView);
                }
            } else {
                ImageDisplayHelper.getInstance().loadCircleImage(BaseApplication.getInstance(), R.drawable.icon_default_head, imageView);
            }
            return layout;
        }else{
            return new RelativeLayout(BaseApplication.getInstance().currentActivity);
        }
    }
}

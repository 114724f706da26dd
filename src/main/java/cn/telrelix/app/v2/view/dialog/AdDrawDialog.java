/*
 * Exit confirmation that can feature one recommended user. The title and button labels come from
 * the arguments. When an anchorUserInfo is present, its nickname fills the content line and its
 * avatar is shown as a circle. The left and right buttons go to onCecal and onSure.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.model.UserInfo;

import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

/**
 * 退出确认弹窗，带一位推荐主播（参数 titlename、leftText、rightText、anchorUserInfo）；
 * 左边按钮 onCecal，右边按钮 onSure
 */
public class AdDrawDialog extends HintDialog {
    private ClickLister clickLister;

    @Override
    void setup() {
        // With no arguments an empty bundle is used, so every text is null and the content and
        // both buttons end up hidden.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        UserInfo anchor = args.getParcelable("anchorUserInfo");
        String content = null;
        // Without an anchor, content stays null and the image view is never made visible here.
        if (anchor != null) {
            content = anchor.nickname + " 正在等你聊天";
            ivImage.setVisibility(View.VISIBLE);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(getContext(), anchor.headerImg, ivImage, UiUtil.dip2px(36));
        }
        setTexts(args.getString("titlename"), content, args.getString("leftText"), args.getString("rightText"));
    }

    @Override
    void onLeft() {
        if (clickLister != null) clickLister.onCecal();
    }

    @Override
    void onRight() {
        if (clickLister != null) clickLister.onSure();
    }

    public void setClickListener(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public interface ClickLister {
        void onCecal();

        void onSure();
    }
}

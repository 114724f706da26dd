package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import com.lang.common.utils.image.ImageDisplayHelper;

/**
 * The top of the own-profile page: the profile picture across the page with the nickname and ID
 * over it. A tap on the picture or on the nickname tells the listener.
 */
public class UserInfoHeaderView extends FrameLayout {
    private final ImageView headerImage;
    private final TextView nicknameText;
    private final TextView idText;
    private OnUserInfoClickListener listener;

    public UserInfoHeaderView(Context context) {
        this(context, null);
    }

    public UserInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_user_info_header, this);
        headerImage = findViewById(R.id.iv_header);
        nicknameText = findViewById(R.id.tv_nickname);
        idText = findViewById(R.id.tv_id);
        headerImage.setOnClickListener(v -> {
            if (listener != null) listener.onHeaderClick();
        });
        nicknameText.setOnClickListener(v -> {
            if (listener != null) listener.onNicknameClick();
        });
    }

    public void setUserInfo(UserInfo userInfo) {
        nicknameText.setText(userInfo.nickname);
        idText.setText(getResources().getString(R.string.user_id_name) + " " + userInfo.yuanfenhao);
        setImageHeader(userInfo.headerImg);
    }

    /** The picture from a url or a local file path. */
    public void setImageHeader(String image) {
        ImageDisplayHelper.getInstance().loadImage(getContext(), image, headerImage);
    }

    public void setUserInfoClickListener(OnUserInfoClickListener listener) {
        this.listener = listener;
    }

    public interface OnUserInfoClickListener {
        void onHeaderClick();

        void onNicknameClick();
    }
}

/*
 * Inflates four rows and forwards each row's tap to the single OnClickListener, if one is set. The
 * setters turn album items or post image URLs into a list of URLs, and showPictures redraws up to
 * four rounded thumbnails in the matching container. setUserInfo shows or hides the video and
 * private-album rows by the user's anchor flag.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;

import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The foot of the own-profile page: rows for the public album, the public videos, the private
 * album and the posts, each showing a few pictures; a tap on a row tells the listener. The video
 * and private-album rows, which an anchor sells, show for anchors only.
 */
public class UserInfoButtomView extends LinearLayout {
    /**
     * The most thumbnails drawn per row; further URLs are ignored.
     */
    private static final int PREVIEWS = 4;
    /**
     * Null until setmOnClickListener is called; taps before then are ignored.
     */
    private OnClickListener mOnClickListener;

    public UserInfoButtomView(Context context) {
        this(context, null);
    }

    public UserInfoButtomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_user_info_bottom, this);
        // These lambdas are View.OnClickListener instances; the class's own OnClickListener
        // interface is only the type of mOnClickListener.
        findViewById(R.id.ll_public_album).setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onPublicAlbumClick();
        });
        findViewById(R.id.ll_public_video).setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onPublicVideoClick();
        });
        findViewById(R.id.ll_private_album).setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onPrivateAlbumClick();
        });
        findViewById(R.id.ll_dynamic).setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onDynamicClick();
        });
    }

    public void setUserInfo(UserInfo userInfo) {
        // GONE, unlike INVISIBLE, frees the rows' space for non-anchors. userInfo must not be
        // null.
        int visibility = userInfo.anchor ? VISIBLE : GONE;
        findViewById(R.id.ll_public_video).setVisibility(visibility);
        findViewById(R.id.ll_private_album).setVisibility(visibility);
    }

    public void setPublicAlbum(AlbumsListInfo info) {
        showPictures(R.id.ll_public_album_pictures, urls(info));
    }

    public void setPublicVideo(AlbumsListInfo info) {
        showPictures(R.id.ll_public_video_pictures, urls(info));
    }

    public void setPrivateAlbum(AlbumsListInfo info) {
        showPictures(R.id.ll_private_album_pictures, urls(info));
    }

    public void setDynamicList(DynamicListInfo info) {
        List<String> urls = new ArrayList<>();
        // The images of all posts are joined in order, so the preview can show several pictures
        // from one post and none from later ones.
        if (info != null && info.content != null) {
            for (DynamicListInfo.ContentBean post : info.content) {
                if (post.urls != null) urls.addAll(post.urls);
            }
        }
        showPictures(R.id.ll_dynamic_pictures, urls);
    }

    /**
     * A null info or content list gives an empty list, which makes showPictures clear the row.
     */
    private static List<String> urls(AlbumsListInfo info) {
        List<String> urls = new ArrayList<>();
        if (info != null && info.content != null) {
            for (AlbumsListInfo.ContentBean item : info.content) {
                urls.add(item.getUrl());
            }
        }
        return urls;
    }

    private void showPictures(int containerId, List<String> urls) {
        LinearLayout container = findViewById(containerId);
        container.removeAllViews();
        // 60dp per thumbnail, for example 120px at density 2, with a 12px right margin and a 10px
        // corner radius.
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < urls.size() && i < PREVIEWS; i++) {
            ImageView picture = new ImageView(getContext());
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 10;
            // Each view is added before its picture is loaded, so the row keeps URL order whatever
            // order the loads finish in.
            container.addView(picture, params);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(getContext(), urls.get(i), picture, size / 12);
        }
    }

    public void setmOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public interface OnClickListener {
        void onPublicAlbumClick();

        void onPublicVideoClick();

        void onPrivateAlbumClick();

        void onDynamicClick();
    }
}

/*
 * Binds album entries, each an AlbumsListInfo.ContentBean, into photo tiles. Each tile loads the
 * entry's URL with a 5dp corner radius, shows an audit label only while the entry is waiting for
 * audit or has failed it, and shows a play overlay when the media type is reported as video. The
 * whole tile view is tagged with the entry so click handling can read it back.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class UserPhotoAdapter extends BaseQuickAdapter {

    public UserPhotoAdapter(List data) {
        super(R.layout.item_user_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPhoto(helper, (AlbumsListInfo.ContentBean) item);
    }

    protected void bindPhoto(BaseViewHolder helper, AlbumsListInfo.ContentBean albumsListInfo) {
        //绑定数据
        helper.itemView.setTag(albumsListInfo);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, albumsListInfo.getUrl(), (ImageView) helper.getView(R.id.iv_photo), UIUtil.dip2px(mContext, 5));
        // getAuditstatus must be non-null. "waitaudit" and "auditnopass" show their labels, and
        // every other value hides the label.
        if (albumsListInfo.getAuditstatus().equals("waitaudit")) {
            helper.setText(R.id.tv_auditstatus, "审核中");
            helper.setGone(R.id.tv_auditstatus, true);
        } else if (albumsListInfo.getAuditstatus().equals("auditnopass")) {
            helper.setText(R.id.tv_auditstatus, "审核失败");
            helper.setGone(R.id.tv_auditstatus, true);
        } else {
            helper.setGone(R.id.tv_auditstatus, false);
        }

        // The mediatype is passed to PictureMimeType.isHasVideo; a video result shows the img_play
        // overlay, and anything else hides it so a recycled tile loses a stale overlay.
        if (PictureMimeType.isHasVideo(albumsListInfo.getMediatype())){
            helper.setGone(R.id.img_play,true);
        }else{
            helper.setGone(R.id.img_play,false);
        }
    }
}

/*
 * Shows a QR code of the link passed in as an argument. Two buttons share the same link as a web
 * page to WeChat friends or Moments through the Umeng share API. The link lives in the arguments
 * so it survives recreation. onCreateDialog copies it into url before either button can use it.
 */
package cn.telrelix.app.v2.module.live;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.util.ZXingCreateQrBitmap;

/**
 * The share picture of an invite link: its QR code, to be scanned, or the link shared to WeChat
 * friends or Moments.
 */
public class LiveShareDialog extends DialogFragment {
    private String url;

    /**
     * Used when the system recreates the fragment; its saved arguments are restored onto it.
     */
    public LiveShareDialog() {
    }

    public LiveShareDialog(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run before share, which reads url.
        url = requireArguments().getString("url");
        ImageView qrCode = new ImageView(requireContext());
        qrCode.setImageBitmap(ZXingCreateQrBitmap.createQRCodeBitmap(url, null));
        // The positive and negative buttons serve only as the two share targets; either tap also
        // dismisses the dialog.
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.share_title).setView(qrCode)
                .setPositiveButton("微信好友", (dialog, which) -> share(SHARE_MEDIA.WEIXIN))
                .setNegativeButton("朋友圈", (dialog, which) -> share(SHARE_MEDIA.WEIXIN_CIRCLE)).create();
    }

    private void share(SHARE_MEDIA platform) {
        // The shared web card carries the same link as the QR code, titled with the share title
        // string.
        UMWeb web = new UMWeb(url);
        web.setTitle(getString(R.string.share_title));
        new ShareAction(requireActivity()).setPlatform(platform).withMedia(web).share();
    }
}

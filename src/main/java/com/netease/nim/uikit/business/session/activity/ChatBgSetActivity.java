/*
 * Shows one button that opens the gallery picker for a single image. The chosen image's path is
 * then uploaded as the chat background through SendAuthAgent, and the page closes only after that
 * upload succeeds.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.loader.GlideEngine;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.SendAuthAgent;

import java.util.List;

/**
 * 设置聊天背景：从相册选一张图上传
 */
public class ChatBgSetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("从相册选择背景图");
        button.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST));
        setContentView(button);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other requests are ignored, and the page stays open.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        // Guards against an empty result before reading the first item. The picker allows one
        // selection, so that item is the only one.
        if (media.isEmpty()) {
            return;
        }
        SendAuthAgent.backgroundImage(media.get(0).getPath(), new CallBackListener() {
            @Override
            public void OnSuccess(String result) {
                ToastHelper.showToast(ChatBgSetActivity.this, "设置成功");
                finish();
            }

            @Override
            public void OnError(String msg) {
                // On failure the page stays open, so another image can be picked and uploaded.
                ToastHelper.showToast(ChatBgSetActivity.this, "设置失败");
            }
        });
    }
}

/*
 * Shows a call screen built in code: the peer's nickname, a video or voice label, and a
 * Chronometer counting from when onCreate ran. start packs userId, nickname and type into the
 * ARouter navigation that onCreate reads back. The shrink button opens the floating window and
 * hands it the start time, and hang-up closes that window before finishing. onResume removes the
 * floating window when AVChatProfile reports the call as shrunk.
 */
package cn.telrelix.app.v2.module.call;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.rom.FloatWindowUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

/**
 * 通话界面：对方、通话类型与计时，可挂断或缩成悬浮窗（音视频本身由设备完成）
 */
@Route(path = "/activity/VideoCallActivity")
public class VideoCallActivity extends AppCompatActivity {
    private long startTime;

    public static void start(Context context, UserInfo peer, int type) {
        ARouter.getInstance().build("/activity/VideoCallActivity")
                .withString("userId", peer.id)
                .withString("nickname", peer.nickname)
                .withInt("type", type)
                .navigation(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type extra defaults to video, so only an explicit non-video value shows the
        // voice label.
        boolean video = getIntent().getIntExtra("type", AVChatType.VIDEO.getValue()) == AVChatType.VIDEO.getValue();
        // elapsedRealtime is the clock Chronometer measures against, so using it as the base
        // starts the display at 00:00.
        startTime = SystemClock.elapsedRealtime();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setText(getIntent().getStringExtra("nickname"));
        TextView state = new TextView(this);
        state.setText(video ? "视频通话中" : "语音通话中");
        Chronometer chronometer = new Chronometer(this);
        chronometer.setBase(startTime);
        chronometer.start();
        Button small = new Button(this);
        small.setText("缩小");
        small.setOnClickListener(v -> {
            FloatWindowUtil.getInstance().showWindow(this, null);
            // The window is given the same startTime that serves as this screen's Chronometer
            // base.
            FloatWindowUtil.getInstance().setStateTime(startTime);
        });
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> {
            // Removes any floating window before finishing so none stays up after the call screen
            // is gone.
            FloatWindowUtil.getInstance().dismissWindow();
            finish();
        });
        root.addView(name);
        root.addView(state);
        root.addView(chronometer);
        root.addView(small);
        root.addView(hangUp);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从悬浮窗回到通话界面
        if (AVChatProfile.getInstance().isSmallAVChat()) {
            FloatWindowUtil.getInstance().dismissWindow();
        }
    }
}

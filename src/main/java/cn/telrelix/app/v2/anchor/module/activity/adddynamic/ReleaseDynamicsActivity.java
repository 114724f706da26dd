/*
 * Builds a post screen in code, with a text box, a count of the media passed in and a submit
 * button, and uploads the text with each selected picture or video file as a multipart request.
 * onCreate reads the media list from the "dynamicRes" intent extra and, on each click, hands it to
 * release together with the trimmed text. release checks that there is something to post, builds
 * one file part per media item and sends them through the injected LangService. On success it
 * shows a toast and closes the screen.
 */
package cn.telrelix.app.v2.anchor.module.activity.adddynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.HttpSubscriber;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布动态：一段文字和选好的图片或视频（extra dynamicRes）
 */
@Route(path = "/activity/ReleaseDynamicsActivity")
public class ReleaseDynamicsActivity extends RxAppCompatActivity {
    @Autowired
    LangService mLangService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired mLangService, which release relies on.
        ARouter.getInstance().inject(this);
        setTitle("发布动态");
        // This is null when the extra is missing; the count text and release both treat null as no
        // media.
        ArrayList<LocalMedia> medias = getIntent().getParcelableArrayListExtra("dynamicRes");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText content = new EditText(this);
        content.setHint("说点什么吧…");
        TextView count = new TextView(this);
        // Example: three selected items show "已选 3 个图片或视频".
        count.setText("已选 " + (medias == null ? 0 : medias.size()) + " 个图片或视频");
        Button submit = new Button(this);
        submit.setText("发布");
        // The text is read and trimmed at click time, so input made only of whitespace counts as
        // empty.
        submit.setOnClickListener(v -> release(content.getText().toString().trim(), medias));
        root.addView(content);
        root.addView(count);
        root.addView(submit);
        setContentView(root);
    }

    private void release(String text, List<LocalMedia> medias) {
        // Refuses only when both the text and the media are empty; text alone or media alone is
        // posted.
        if (TextUtils.isEmpty(text) && (medias == null || medias.isEmpty())) {
            MessageToast.show(this, "请输入内容");
            return;
        }
        List<MultipartBody.Part> files = new ArrayList<>();
        if (medias != null) {
            for (LocalMedia media : medias) {
                // Prefers the real path and falls back to getPath when the real path is empty.
                File file = new File(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
                // Every file goes under the same form field "files", named after its file name, as
                // octet-stream bytes.
                files.add(MultipartBody.Part.createFormData("files", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file)));
            }
        }
        // The result is dropped once the activity is destroyed. Failures go to HttpSubscriber's
        // own error handling, and the screen stays open.
        mLangService.releaseDynamic(RequestBody.create(MediaType.parse("text/plain"), text), files)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        MessageToast.show(ReleaseDynamicsActivity.this, "发布成功");
                        finish();
                    }
                });
    }
}

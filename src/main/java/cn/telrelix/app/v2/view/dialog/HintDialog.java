/*
 * Shared base for the hint dialogs. It inflates dialog_hint, binds the close icon, image, title,
 * content and two buttons, and wires their clicks to onClose, onLeft and onRight. It then calls
 * the subclass's setup. setTexts fills the texts and hides the content and each button when its
 * text is empty, while the title is always set.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

/**
 * 提示弹窗的共同部分：关闭按钮、图片、标题、内容和左右两个按钮，空文字的按钮不显示
 */
abstract class HintDialog extends DialogFragment {
    /**
     * Package-private view fields, bound in onCreateView before setup runs; they are null until
     * the view is created.
     */
    ImageView ivClose;
    ImageView ivImage;
    TextView tvTitle;
    TextView tvContent;
    TextView tvLeft;
    TextView tvRight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hint, container, false);
        ivClose = view.findViewById(R.id.iv_close);
        ivImage = view.findViewById(R.id.iv_image);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);
        ivClose.setOnClickListener(v -> onClose());
        tvLeft.setOnClickListener(v -> onLeft());
        tvRight.setOnClickListener(v -> onRight());
        // Called last so setup can use every bound view and change visibility set by the layout,
        // as the close icon is hidden for the age notice.
        setup();
        return view;
    }

    void setTexts(CharSequence title, CharSequence content, String left, String right) {
        tvTitle.setText(title);
        tvContent.setText(content);
        // TextUtils.isEmpty treats null and "" alike, so passing null hides the view.
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tvLeft.setText(left);
        tvLeft.setVisibility(TextUtils.isEmpty(left) ? View.GONE : View.VISIBLE);
        tvRight.setText(right);
        tvRight.setVisibility(TextUtils.isEmpty(right) ? View.GONE : View.VISIBLE);
    }

    /** 填入文字和图片 */
    abstract void setup();

    /**
     * The default close just dismisses; subclasses may override it.
     */
    void onClose() {
        dismissAllowingStateLoss();
    }

    abstract void onLeft();

    abstract void onRight();
}

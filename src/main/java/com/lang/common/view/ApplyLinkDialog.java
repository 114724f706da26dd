/*
 * Builds the two-button dialog from its layout in onCreateView and fills the texts from its
 * arguments. setTitleText may be called before or after the view exists, and the listener is held
 * in a plain field.
 */
package com.lang.common.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

/**
 * A question with two buttons. Arguments "titlename", "leftText" (cancel) and "rightText" (sure)
 * give the texts; the buttons call the {@link ClickLister}.
 */
public class ApplyLinkDialog extends DialogFragment {
    private ClickLister clickLister;
    private String titleText;
    private TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame is drawn; the look comes from the style.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apply_link, container, false);
        titleView = view.findViewById(R.id.tv_title);
        TextView left = view.findViewById(R.id.tv_cancel);
        TextView right = view.findViewById(R.id.tv_sure);
        Bundle args = getArguments();
        if (args != null) {
            // A title given through setTitleText before the view exists wins over the "titlename"
            // argument.
            if (titleText == null) titleText = args.getString("titlename");
            // A missing or empty text keeps the layout's own button text.
            if (!TextUtils.isEmpty(args.getString("leftText"))) left.setText(args.getString("leftText"));
            if (!TextUtils.isEmpty(args.getString("rightText"))) right.setText(args.getString("rightText"));
        }
        titleView.setText(titleText);
        // The buttons only call the listener. With none set, taps do nothing, and nothing here
        // dismisses the dialog.
        left.setOnClickListener(v -> {
            if (clickLister != null) clickLister.onCecal();
        });
        right.setOnClickListener(v -> {
            if (clickLister != null) clickLister.onSure();
        });
        return view;
    }

    public void setTitleText(String text) {
        titleText = text;
        // Before onCreateView the text is only stored, and it is applied there.
        if (titleView != null) titleView.setText(text);
    }

    /**
     * The listener is held only in this field, not in the arguments, so a recreated dialog has
     * none until it is set again.
     */
    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public interface ClickLister {
        void onSure();

        void onCecal();
    }
}

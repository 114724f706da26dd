/*
 * Abstract titleless DialogFragment: subclasses supply a layout id and set up the inflated root in
 * initView. On start the dialog window is sized full screen or to its content. By default the
 * navigation bar is hidden in sticky immersive mode.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 无标题的弹窗：布局来自 {@link #getLayout()}，建好后交给 {@link #initView}；
 * 全屏时窗口铺满，否则随内容大小；needHide 时隐藏导航栏
 */
public abstract class BaseDialog extends DialogFragment {
    protected boolean needHide = true;

    protected abstract int getLayout();

    protected abstract void initView(View root);

    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Width and height get the same value: MATCH_PARENT when isFullScreen is true (the default),
     * else WRAP_CONTENT.
     */
    protected void setWindow(Window window) {
        int size = isFullScreen() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(size, size);
        // A subclass clears needHide before onStart to keep the navigation bar.
        if (needHide) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayout(), container, false);
        initView(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart rather than onCreateView because the dialog window exists only once the
        // dialog has been created.
        if (getDialog() != null && getDialog().getWindow() != null) {
            setWindow(getDialog().getWindow());
        }
    }
}

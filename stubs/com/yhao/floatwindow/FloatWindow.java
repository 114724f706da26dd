/** Stand-in for FloatWindow (not served): a view shown in an overlay window (sized and placed as screen fractions) once the overlay permission is granted, dragged by touch and, for the slide move type, sliding back to the nearer side; kept by tag until destroyed. */
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, Window> windows = new HashMap<>();

    private FloatWindow() {
    }

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    public static void destroy() {
        destroy(DEFAULT_TAG);
    }

    public static void destroy(String tag) {
        Window window = windows.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static class B {
        final Context mApplicationContext;
        View mView;
        int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        int xOffset;
        int yOffset;
        int mMoveType = 2;
        int mSlideLeftMargin;
        int mSlideRightMargin;
        long mDuration = 300;
        TimeInterpolator mInterpolator;
        boolean mDesktopShow;
        String mTag = DEFAULT_TAG;

        B(Context applicationContext) {
            mApplicationContext = applicationContext;
        }

        private int screen(int screenType, float ratio) {
            DisplayMetrics metrics = mApplicationContext.getResources().getDisplayMetrics();
            return (int) ((screenType == 0 ? metrics.widthPixels : metrics.heightPixels) * ratio);
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            mWidth = screen(screenType, ratio);
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            mHeight = screen(screenType, ratio);
            return this;
        }

        public B setX(int screenType, float ratio) {
            xOffset = screen(screenType, ratio);
            return this;
        }

        public B setY(int screenType, float ratio) {
            yOffset = screen(screenType, ratio);
            return this;
        }

        /** moveType: 0 fixed, 1 inactive, 2 active, 3 slide (back to the nearer side, within the margins), 4 back (to where it was). */
        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            mMoveType = moveType;
            mSlideLeftMargin = slideLeftMargin;
            mSlideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            mDuration = duration;
            mInterpolator = interpolator;
            return this;
        }

        /**
         * The flag is stored but never read here, so the window stays up whether or not the app is
         * in the foreground. In the library, it decides whether the window also stays on screen
         * while the app is in the background.
         */
        public B setDesktopShow(boolean show) {
            mDesktopShow = show;
            return this;
        }

        public B setTag(String tag) {
            mTag = tag;
            return this;
        }

        public void build() {
            if (windows.containsKey(mTag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (mView == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            windows.put(mTag, new Window(this));
        }
    }

    private static class Window {
        private final B b;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private boolean added;
        private float downX;
        private float downY;
        private int startX;
        private int startY;

        Window(B b) {
            this.b = b;
            windowManager = (WindowManager) b.mApplicationContext.getSystemService(Context.WINDOW_SERVICE);
            params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.gravity = Gravity.START | Gravity.TOP;
            params.width = b.mWidth;
            params.height = b.mHeight;
            params.x = b.xOffset;
            params.y = b.yOffset;
            if (b.mMoveType != 0) {
                b.mView.setOnTouchListener(this::onTouch);
            }
            if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(b.mApplicationContext)) {
                windowManager.addView(b.mView, params);
                added = true;
            } else {
                // Without the overlay permission, this stub only opens the system settings page
                // and never adds the view later, so the window stays hidden and ignores touches
                // until it is destroyed and built again. The library's window instead asks for the
                // permission and is shown once it is granted.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + b.mApplicationContext.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                b.mApplicationContext.startActivity(intent);
            }
        }

        private boolean onTouch(View v, MotionEvent event) {
            if (!added || b.mMoveType == 1) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    params.x = startX + (int) (event.getRawX() - downX);
                    params.y = startY + (int) (event.getRawY() - downY);
                    windowManager.updateViewLayout(b.mView, params);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (b.mMoveType == 3) {
                        int screenWidth = b.mApplicationContext.getResources().getDisplayMetrics().widthPixels;
                        boolean left = params.x + v.getWidth() / 2 < screenWidth / 2;
                        slideX(left ? b.mSlideLeftMargin : screenWidth - v.getWidth() - b.mSlideRightMargin);
                    } else if (b.mMoveType == 4) {
                        slideX(b.xOffset);
                    }
                    break;
                default:
                    break;
            }
            return Math.abs(event.getRawX() - downX) > 10 || Math.abs(event.getRawY() - downY) > 10;
        }

        private void slideX(int targetX) {
            ValueAnimator animator = ValueAnimator.ofInt(params.x, targetX);
            animator.setDuration(b.mDuration);
            if (b.mInterpolator != null) {
                animator.setInterpolator(b.mInterpolator);
            }
            animator.addUpdateListener(animation -> {
                if (added) {
                    params.x = (Integer) animation.getAnimatedValue();
                    windowManager.updateViewLayout(b.mView, params);
                }
            });
            animator.start();
        }

        void dismiss() {
            if (added) {
                added = false;
                windowManager.removeView(b.mView);
            }
        }
    }
}

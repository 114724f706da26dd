package cn.telrelix.app.v2.view.sectormenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A floating menu button: its first child is the button, the other children are the menu items.
 * A tap on the button fans the items out in a quarter circle above and to its left, and a second
 * tap folds them back.
 */
public class SectorMenuButton extends FrameLayout {
    private boolean expanded;

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(v -> toggle());
        }
        place();
    }

    private void toggle() {
        expanded = !expanded;
        place();
    }

    private void place() {
        int items = getChildCount() - 1;
        float radius = getResources().getDisplayMetrics().density * 90;
        for (int i = 1; i <= items; i++) {
            View item = getChildAt(i);
            double angle = items == 1 ? Math.PI / 4 : Math.PI / 2 * (i - 1) / (items - 1);
            item.setVisibility(expanded ? VISIBLE : GONE);
            item.setTranslationX(expanded ? (float) (-radius * Math.cos(angle)) : 0);
            item.setTranslationY(expanded ? (float) (-radius * Math.sin(angle)) : 0);
        }
    }
}

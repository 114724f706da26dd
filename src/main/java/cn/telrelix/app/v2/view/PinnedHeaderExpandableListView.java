/*
 * After the list draws its rows, dispatchDraw asks the adapter for the pin state of the first
 * visible position. It fills one reused group view and draws it at the top, shifted up when the
 * group's last child scrolls off. headerVisible and headerGroup are set during drawing and tell
 * the touch methods whether the pinned area takes taps, and for which group.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.PinnedHeaderAdapter;

/**
 * An expandable list that keeps the group row of the top visible item pinned at its top, pushed
 * up by the next group as it arrives. A tap on the pinned row expands or collapses its group. The
 * adapter ({@link PinnedHeaderAdapter}) gives the pin's state and fills the pinned row.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {
    /**
     * Created once from the first group pinned, then only reconfigured for whichever group is on
     * top.
     */
    private View header;
    private boolean headerVisible;
    private int headerGroup = -1;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ExpandableListAdapter adapter = getExpandableListAdapter();
        // Cleared on every draw, so touch handling stops as soon as no pin is drawn.
        headerVisible = false;
        if (!(adapter instanceof PinnedHeaderAdapter) || adapter.getGroupCount() == 0 || getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter pinned = (PinnedHeaderAdapter) adapter;
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(packed);
        int child = getPackedPositionChild(packed);
        // A negative group means the first visible row is neither a group nor a child, so nothing
        // is pinned.
        if (group < 0) {
            return;
        }
        int state = pinned.getPinnedHeaderState(group, child);
        if (state == PinnedHeaderAdapter.STATE_HEADER_COLLAPSED) {
            return;
        }
        if (header == null) {
            header = pinned.getGroupView(group, true, null, this);
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        pinned.configurePinnedHeader(header, group, child);
        // The pin is as wide as the list and as tall as its content asks for.
        header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = header.getMeasuredHeight();
        header.layout(0, 0, getWidth(), height);
        int top = 0;
        if (state == PinnedHeaderAdapter.STATE_LAST_CHILD) {
            // The last child of the group scrolls away: the pin goes up with it.
            int bottom = getChildAt(0).getBottom();
            if (bottom < height) {
                // For example, with a pin height of 60 and the row bottom at 25, top becomes -35,
                // so only the last 25px of the pin show above the next group.
                top = bottom - height;
            }
        }
        headerVisible = true;
        headerGroup = group;
        canvas.save();
        canvas.translate(0, top);
        canvas.clipRect(0, 0, getWidth(), height);
        header.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking the touch in the pinned strip keeps rows drawn underneath from receiving it.
        if (headerVisible && ev.getY() <= header.getHeight()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headerVisible && ev.getY() <= header.getHeight()) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (isGroupExpanded(headerGroup)) {
                    collapseGroup(headerGroup);
                    // After collapsing, selecting the group scrolls the list so that this group is
                    // at the top.
                    setSelectedGroup(headerGroup);
                } else {
                    expandGroup(headerGroup);
                }
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}

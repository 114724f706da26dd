/** Stand-in for MarqueeView (not served): a ViewFlipper that flips through the item views of its MarqueeFactory; a tap tells the item listener. */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {
    private MarqueeFactory<T, E> mFactory;
    private OnItemClickListener<T, E> mOnItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the interval is set here, so flips change items with no animation; the library
        // gives each flip a default slide-in from below and slide-out upward.
        setFlipInterval(3000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && mFactory != null && mFactory.getData() != null && getChildCount() > 0) {
                    int index = getDisplayedChild();
                    mOnItemClickListener.onItemClickListener((T) getCurrentView(), mFactory.getData().get(index), index);
                }
            }
        });
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(V mView, E mData, int mPosition);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        mFactory = factory;
        factory.setAttachedToMarqueeView(this);
        refreshItems();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        mOnItemClickListener = listener;
    }

    void refreshItems() {
        stopFlipping();
        removeAllViews();
        List<T> views = mFactory == null ? null : mFactory.getMarqueeViews();
        if (views == null) {
            return;
        }
        for (T view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}

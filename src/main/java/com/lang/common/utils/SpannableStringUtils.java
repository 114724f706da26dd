/*
 * Gathers text in pieces with pending styles. Each append or create first flushes the piece being
 * built into the result with its spans, then starts the next piece with no styles. For example,
 * getBuilder("a").setForegroundColor(red).append("bc").create() gives "abc" with red only over
 * "a".
 */
package com.lang.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Builds styled text piece by piece: each style set applies to the piece last started (by
 * {@link #getBuilder} or {@link Builder#append}).
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private CharSequence text;
        /**
         * -1 marks that no size is set, so a proportion of exactly -1 adds no span.
         */
        private float proportion = -1;
        private int foregroundColor;
        /**
         * A separate flag is needed because every int is a valid colour.
         */
        private boolean hasForegroundColor;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder append(CharSequence text) {
            flush();
            this.text = text;
            return this;
        }

        /**
         * Size of the current piece relative to the text size.
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            return result;
        }

        private void flush() {
            // After create the pending piece is null, so a second create appends nothing and
            // returns the same builder.
            if (text == null) {
                return;
            }
            // The spans cover [start, end) of the text just appended. They are exclusive at both
            // ends, so text later inserted at their edges stays unstyled.
            int start = result.length();
            result.append(text);
            int end = result.length();
            if (proportion != -1) {
                result.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (hasForegroundColor) {
                result.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Resetting here is what keeps this piece's styles from leaking into the next piece.
            text = null;
            proportion = -1;
            hasForegroundColor = false;
        }
    }
}

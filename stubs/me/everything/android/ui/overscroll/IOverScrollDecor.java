/** Stand-in for overscroll-decor (not served): an over-scroll effect on a view. */
package me.everything.android.ui.overscroll;

public interface IOverScrollDecor {
    void detach();
}

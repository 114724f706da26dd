package com.cooperation.mvp;

/**
 * The view side of a presenter: short texts, string resources and the presenter's results.
 */
public interface IView {

    void showMessage(String message);

    void showMessage(int resId);

    void handleMessage(MVPMessage message);
}

package com.cooperation.mvp;

/**
 * One result of a presenter for its view: the kind in {@link #what}, the data in {@link #obj},
 * and the simple name of the presenter class that sent it in {@link #presenterName}, so a view
 * fed by several presenters can tell them apart.
 */
public class MVPMessage {
    public int what;
    public Object obj;
    public String presenterName;
    private IView target;

    public static MVPMessage obtain(IView target, Class<?> presenter) {
        MVPMessage message = new MVPMessage();
        message.target = target;
        message.presenterName = presenter.getSimpleName();
        return message;
    }

    /**
     * Hands this message to the view it was obtained for.
     */
    public void dispatch() {
        if (target != null) {
            target.handleMessage(this);
        }
    }
}

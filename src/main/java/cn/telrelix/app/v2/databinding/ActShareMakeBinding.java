/*
 * Holds typed references to the views of the act_share_make layout, including two nested bindings
 * for included layouts, and the static factories that produce it. inflateLayout creates a fresh
 * tree and bindView wraps one that already exists. The short overloads add DataBindingUtil's
 * default component and forward to the longer ones. The constructor only stores what it is passed,
 * so which view ends up in which field depends entirely on argument order.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.VerticalScrollTextView;

public abstract class ActShareMakeBinding extends ViewDataBinding {

    /**
     * commonHeadWhiteBg and includeShareImage are bindings of included layouts, not views; their
     * own views hang off their fields.
     */
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

    public final TextView giftsTime;

    /**
     * shareImage is an ImageView and scrollLayout is a VerticalScrollTextView; all the other plain
     * views below are TextViews.
     */
    public final ImageView shareImage;

    public final IncludeShareImageBinding includeShareImage;

    public final VerticalScrollTextView scrollLayout;

    public final TextView circle;

    public final TextView coinTotal;

    public final TextView copyLink;

    public final TextView invitationDetails;

    public final TextView qq;

    public final TextView qrCode;

    public final TextView weChat;

    /**
     * The twelve view arguments are positional and must follow the order in which the subclass
     * casts its bindings array, or fields get the wrong views.
     */
    protected ActShareMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonHeadWhiteBgBinding commonHeadWhiteBg, TextView giftsTime, ImageView shareImage,
            IncludeShareImageBinding includeShareImage, VerticalScrollTextView scrollLayout,
            TextView circle, TextView coinTotal, TextView copyLink, TextView invitationDetails,
            TextView qq, TextView qrCode, TextView weChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.giftsTime = giftsTime;
        this.shareImage = shareImage;
        this.includeShareImage = includeShareImage;
        this.scrollLayout = scrollLayout;
        this.circle = circle;
        this.coinTotal = coinTotal;
        this.copyLink = copyLink;
        this.invitationDetails = invitationDetails;
        this.qq = qq;
        this.qrCode = qrCode;
        this.weChat = weChat;
    }

    @NonNull
    public static ActShareMakeBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActShareMakeBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.act_share_make and returns the binding made for it;
        // the cast only narrows the type.
        return (ActShareMakeBinding) ViewDataBinding.<ActShareMakeBinding>inflateInternal(inflater, R.layout.act_share_make, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActShareMakeBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActShareMakeBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root stays detached and its XML layout attributes are not
        // applied.
        return (ActShareMakeBinding) ViewDataBinding.<ActShareMakeBinding>inflateInternal(inflater, R.layout.act_share_make, null, false, bindingComponent);
    }

    @NonNull
    public static ActShareMakeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActShareMakeBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // bind builds the binding over view, keyed by the act_share_make id, so view should be the
        // root of a tree inflated from that layout.
        return (ActShareMakeBinding) bind(bindingComponent, view, R.layout.act_share_make);
    }
}

/*
 * Holds the views of the act_system_message layout, which are a MagicIndicator, a RoundTextView, a
 * ViewPager and the included common_head_white_bg binding. It also provides static factories that
 * either inflate the layout or wrap a tree already inflated. The short overloads fill in
 * DataBindingUtil's default component before forwarding, and the constructor stores its arguments
 * in their same-named fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActSystemMessageBinding extends ViewDataBinding {

    /**
     * Nothing in this binding links magicIndicator to viewPager; any pairing is done by the code
     * that uses the binding.
     */
    public final MagicIndicator magicIndicator;

    public final RoundTextView systemMessageUnread;

    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

    public final ViewPager viewPager;

    /**
     * The four view arguments are positional, so their order must match the casts in the subclass
     * constructor.
     */
    protected ActSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magicIndicator, RoundTextView systemMessageUnread,
            CommonHeadWhiteBgBinding commonHeadWhiteBg, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.systemMessageUnread = systemMessageUnread;
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActSystemMessageBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSystemMessageBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.act_system_message and returns the binding made for
        // it.
        return (ActSystemMessageBinding) ViewDataBinding.<ActSystemMessageBinding>inflateInternal(inflater, R.layout.act_system_message, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActSystemMessageBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSystemMessageBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root is not attached and its XML layout attributes are
        // dropped.
        return (ActSystemMessageBinding) ViewDataBinding.<ActSystemMessageBinding>inflateInternal(inflater, R.layout.act_system_message, null, false, bindingComponent);
    }

    @NonNull
    public static ActSystemMessageBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSystemMessageBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // bind keys on the act_system_message id, so view should be the root of a tree inflated
        // from that layout.
        return (ActSystemMessageBinding) bind(bindingComponent, view, R.layout.act_system_message);
    }
}

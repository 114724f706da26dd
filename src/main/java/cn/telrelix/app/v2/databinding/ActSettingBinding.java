/*
 * Holds typed references to the views of the act_setting layout and offers the static entry points
 * that create them: inflateLayout builds a new view tree from R.layout.act_setting, and bindView
 * wraps a tree that already exists. Each short overload fills in DataBindingUtil's default binding
 * component and forwards to the longer one, which passes the layout id to the ViewDataBinding
 * helpers that build the concrete ActSettingBindingImpl. The constructor only stores the views it
 * is given, so the caller's argument order alone decides which view lands in which field.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

/**
 * Abstract, with a protected constructor, so callers get instances from the static factories and
 * never construct one directly.
 */
public abstract class ActSettingBinding extends ViewDataBinding {

    public final CheckBox cbChangeGift;

    public final CheckBox cbChangePush;

    /**
     * Despite the cb prefix this field holds an ImageView, not a CheckBox, so it has no checked
     * state to read or set.
     */
    public final ImageView cbMessageDisturbPush;

    public final CheckBox changeFriendOnline;

    public final CheckBox chargeVoice;

    /**
     * This is the binding of the included common_head_white_bg layout, not a single view; its
     * views are reached through its own fields.
     */
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

    public final CheckBox enableAssistantVoice;

    public final RelativeLayout anchorGiftGroup;

    public final RelativeLayout enableAssistantGroup;

    public final RelativeLayout friendOnlineGroup;

    public final RelativeLayout messageDisturbGroup;

    public final RelativeLayout pushGroup;

    /**
     * The fields from here down to strategyNumber are CustomInfoEditTextView rows, except
     * exitAccount, which is a plain TextView.
     */
    public final CustomInfoEditTextView aboutChat;

    public final CustomInfoEditTextView applyAnchor;

    public final CustomInfoEditTextView blacklist;

    public final CustomInfoEditTextView clear;

    public final CustomInfoEditTextView clearMessage;

    public final CustomInfoEditTextView enableAssistant;

    public final TextView exitAccount;

    public final CustomInfoEditTextView friendOnline;

    public final CustomInfoEditTextView logOff;

    public final CustomInfoEditTextView messageAssistant;

    public final CustomInfoEditTextView privateChat;

    public final CustomInfoEditTextView rateSetting;

    public final CustomInfoEditTextView strategyNumber;

    /**
     * Stores each argument unchanged in the field of the same name. The 25 view arguments are
     * positional, so their order must match the order in which the subclass casts its bindings
     * array, or views land in the wrong fields and a cast fails there. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbChangeGift, CheckBox cbChangePush, ImageView cbMessageDisturbPush,
            CheckBox changeFriendOnline, CheckBox chargeVoice, CommonHeadWhiteBgBinding commonHeadWhiteBg,
            CheckBox enableAssistantVoice, RelativeLayout anchorGiftGroup,
            RelativeLayout enableAssistantGroup, RelativeLayout friendOnlineGroup,
            RelativeLayout messageDisturbGroup, RelativeLayout pushGroup, CustomInfoEditTextView aboutChat,
            CustomInfoEditTextView applyAnchor, CustomInfoEditTextView blacklist, CustomInfoEditTextView clear,
            CustomInfoEditTextView clearMessage, CustomInfoEditTextView enableAssistant, TextView exitAccount,
            CustomInfoEditTextView friendOnline, CustomInfoEditTextView logOff,
            CustomInfoEditTextView messageAssistant, CustomInfoEditTextView privateChat,
            CustomInfoEditTextView rateSetting, CustomInfoEditTextView strategyNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChangeGift = cbChangeGift;
        this.cbChangePush = cbChangePush;
        this.cbMessageDisturbPush = cbMessageDisturbPush;
        this.changeFriendOnline = changeFriendOnline;
        this.chargeVoice = chargeVoice;
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.enableAssistantVoice = enableAssistantVoice;
        this.anchorGiftGroup = anchorGiftGroup;
        this.enableAssistantGroup = enableAssistantGroup;
        this.friendOnlineGroup = friendOnlineGroup;
        this.messageDisturbGroup = messageDisturbGroup;
        this.pushGroup = pushGroup;
        this.aboutChat = aboutChat;
        this.applyAnchor = applyAnchor;
        this.blacklist = blacklist;
        this.clear = clear;
        this.clearMessage = clearMessage;
        this.enableAssistant = enableAssistant;
        this.exitAccount = exitAccount;
        this.friendOnline = friendOnline;
        this.logOff = logOff;
        this.messageAssistant = messageAssistant;
        this.privateChat = privateChat;
        this.rateSetting = rateSetting;
        this.strategyNumber = strategyNumber;
    }

    /**
     * Inflates act_setting with the default binding component. parent supplies the layout params,
     * and attachToParent decides whether the new root is added to it.
     */
    @NonNull
    public static ActSettingBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSettingBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.act_setting and returns the binding built for it; the
        // cast only narrows the generic result.
        return (ActSettingBinding) ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is attached nowhere, and under LayoutInflater rules the
     * layout attributes on the XML root are dropped, because there is no parent to generate params
     * from.
     */
    @NonNull
    public static ActSettingBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSettingBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActSettingBinding) ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from act_setting, such as an activity's content view,
     * without inflating it again.
     */
    @NonNull
    public static ActSettingBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSettingBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // bind builds the binding over view, keyed by the act_setting layout id, so view should be
        // the root of a tree inflated from that layout.
        return (ActSettingBinding) bind(bindingComponent, view, R.layout.act_setting);
    }
}

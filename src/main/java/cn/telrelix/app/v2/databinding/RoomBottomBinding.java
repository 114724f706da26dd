/*
 * Abstract binding for the room_bottom layout, exposing 27 of its views as public final fields,
 * from the button row containers to the text input, send button and emoticon picker. A concrete
 * subclass finds the views and hands them to the protected constructor, which only stores them.
 * Every inflate overload ends in inflateInternal with R.layout.room_bottom, and bind ends in the
 * base bind with that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.NoPastedEditText;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public abstract class RoomBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBarrageButton;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  /**
   * Despite the iv prefix on some fields and the tv prefix on others, each field's declared type
   * is what the layout delivers; check the type, not the name.
   */
  @NonNull
  public final ImageView ivEmotionButton;

  @NonNull
  public final LinearLayout llInputContainer;

  /**
   * The input field uses the app's own NoPastedEditText type rather than a plain EditText.
   */
  @NonNull
  public final NoPastedEditText etInputText;

  @NonNull
  public final TextView tvListCount;

  @NonNull
  public final ImageView ivMike;

  @NonNull
  public final ImageView ivRedPack;

  @NonNull
  public final ImageView ivTrumpet;

  /**
   * Typed as RoundTextView, not an ImageView, even though the name starts with iv.
   */
  @NonNull
  public final RoundTextView ivWheat;

  /**
   * Typed as ImageView even though the name starts with tv.
   */
  @NonNull
  public final ImageView tvOnline;

  /**
   * The root view is exposed here as a public field, unlike layouts whose root stays private in
   * the concrete class.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Typed as LinearLayout; the concrete class fills it from the R.id.rl_btn view.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RoundRelativeLayout rlEmoji;

  @NonNull
  public final RoundRelativeLayout rlGift;

  @NonNull
  public final RoundRelativeLayout rlInvite;

  @NonNull
  public final RoundRelativeLayout rlListCount;

  @NonNull
  public final RoundRelativeLayout rlMessage;

  @NonNull
  public final RoundRelativeLayout rlMike;

  @NonNull
  public final RoundRelativeLayout rlRedPack;

  @NonNull
  public final RoundRelativeLayout rlReserved;

  @NonNull
  public final RoundRelativeLayout rlShare;

  @NonNull
  public final RoundRelativeLayout rlTrumpet;

  @NonNull
  public final RoundRelativeLayout rlWheat;

  @NonNull
  public final RoundTextView tvRoundText;

  /**
   * Typed as FrameLayout even though the name starts with ll.
   */
  @NonNull
  public final FrameLayout llSendLayout;

  @NonNull
  public final RoundTextView tvSend;

  /**
   * The parameters are stored in declaration order. A subclass must pass the views in exactly this
   * order, because many neighbours share a type and a swap would still compile.
   */
  protected RoomBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBarrageButton, EmoticonPickerView emoticonPickerView, ImageView ivEmotionButton,
      LinearLayout llInputContainer, NoPastedEditText etInputText, TextView tvListCount,
      ImageView ivMike, ImageView ivRedPack, ImageView ivTrumpet, RoundTextView ivWheat,
      ImageView tvOnline, RelativeLayout rlRoot, LinearLayout llBtn, RoundRelativeLayout rlEmoji,
      RoundRelativeLayout rlGift, RoundRelativeLayout rlInvite, RoundRelativeLayout rlListCount,
      RoundRelativeLayout rlMessage, RoundRelativeLayout rlMike, RoundRelativeLayout rlRedPack,
      RoundRelativeLayout rlReserved, RoundRelativeLayout rlShare, RoundRelativeLayout rlTrumpet,
      RoundRelativeLayout rlWheat, RoundTextView tvRoundText, FrameLayout llSendLayout,
      RoundTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBarrageButton = tvBarrageButton;
    this.emoticonPickerView = emoticonPickerView;
    this.ivEmotionButton = ivEmotionButton;
    this.llInputContainer = llInputContainer;
    this.etInputText = etInputText;
    this.tvListCount = tvListCount;
    this.ivMike = ivMike;
    this.ivRedPack = ivRedPack;
    this.ivTrumpet = ivTrumpet;
    this.ivWheat = ivWheat;
    this.tvOnline = tvOnline;
    this.rlRoot = rlRoot;
    this.llBtn = llBtn;
    this.rlEmoji = rlEmoji;
    this.rlGift = rlGift;
    this.rlInvite = rlInvite;
    this.rlListCount = rlListCount;
    this.rlMessage = rlMessage;
    this.rlMike = rlMike;
    this.rlRedPack = rlRedPack;
    this.rlReserved = rlReserved;
    this.rlShare = rlShare;
    this.rlTrumpet = rlTrumpet;
    this.rlWheat = rlWheat;
    this.tvRoundText = tvRoundText;
    this.llSendLayout = llSendLayout;
    this.tvSend = tvSend;
  }

  @NonNull
  public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the base class registers for R.layout.room_bottom, typed as this
    // abstract class.
    return ViewDataBinding.<RoomBottomBinding>inflateInternal(inflater, R.layout.room_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which produces a detached
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is not added anywhere and no parent
    // layout params are applied.
    return ViewDataBinding.<RoomBottomBinding>inflateInternal(inflater, R.layout.room_bottom, null, false, component);
  }

  public static RoomBottomBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RoomBottomBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for R.layout.room_bottom.
    return (RoomBottomBinding)bind(component, view, R.layout.room_bottom);
  }
}

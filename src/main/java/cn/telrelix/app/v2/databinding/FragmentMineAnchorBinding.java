/*
 * Holds 57 typed, final references to views of the fragment_mine_anchor layout and offers static
 * factories that inflate the layout or bind an existing tree of it. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads.
 * Those pass R.layout.fragment_mine_anchor to ViewDataBinding.inflateInternal or bind. A concrete
 * subclass resolves each view and passes it to the protected constructor. Several fields use
 * third-party widget types, so callers get those widgets' own APIs without casting.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.ScrollRecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;

/**
 * Abstract: it only declares the view fields and factories, while a subclass supplies the resolved
 * views and the rebinding behaviour.
 */
public abstract class FragmentMineAnchorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RoundTextView rtvFollow;

  @NonNull
  public final RoundTextView rtvEdit;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivBadge3;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final NiceImageView nivAvatar;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final RelativeLayout rlRank;

  /**
   * tvFansCount and tvFansNum are separate fields filled from separate constructor parameters, so
   * code updating one does not touch the other.
   */
  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Typed as the app's ScrollRecyclerView rather than a library RecyclerView, so its extra members
   * are reachable without a cast.
   */
  @NonNull
  public final ScrollRecyclerView rvGifts;

  /**
   * seekBarPrice and seekBarIncome share the RangeSeekBar type and sit next to each other in the
   * constructor, so their order there must match the subclass's arguments.
   */
  @NonNull
  public final RangeSeekBar seekBarPrice;

  @NonNull
  public final RangeSeekBar seekBarIncome;

  /**
   * Typed as SmartRefreshLayout, so refresh listeners can be set on it directly.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvHobby;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow no alphabetical order, and long runs share a type, such as the TextViews
   * from tvFollowCount to tvHobby. The subclass must pass views in exactly this sequence, because
   * a swap between two of the same type compiles but wires the wrong views.
   */
  protected FragmentMineAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNickname, RoundTextView rtvFollow, RoundTextView rtvEdit, ImageView ivBadge1,
      ImageView ivBadge2, ImageView ivBadge3, RelativeLayout rlMoney, LinearLayout llFans,
      LinearLayout llFollow, LinearLayout llLike, LinearLayout llVisitor, LinearLayout llGift,
      LinearLayout llGradeBg, LinearLayout llLevel, LinearLayout llAnchorInfo,
      LinearLayout llTag, LinearLayout llContact, LinearLayout llBottom, LinearLayout llSetting,
      LinearLayout llSignature, RelativeLayout rlAccount, TextView tvSign, NiceImageView nivAvatar,
      LinearLayout llWallet, LinearLayout llVip, RelativeLayout rlLive, LinearLayout llCharm,
      RelativeLayout rlRank, TextView tvFansCount, LinearLayout llCoin, ImageView ivVerify,
      RelativeLayout rlCover, RelativeLayout rlHead, RelativeLayout rlBanner,
      ScrollRecyclerView rvGifts, RangeSeekBar seekBarPrice, RangeSeekBar seekBarIncome,
      SmartRefreshLayout srlRefresh, TextView tvFollowCount, TextView tvFansNum,
      TextView tvCoinCount, TextView tvLikeCount, TextView tvVisitCount, TextView tvGradeStr,
      TextView tvGradeTitle, TextView tvId, TextView tvIdTitle, TextView tvSpeed,
      TextView tvLvGradeStr, TextView tvNameTag, TextView tvAge, TextView tvCity, TextView tvHeight,
      TextView tvJob, TextView tvIncome, TextView tvHobby, View view) {
    // The superclass call must come first in Java, so all 57 fields are assigned only after
    // ViewDataBinding is set up with the root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickname = tvNickname;
    this.rtvFollow = rtvFollow;
    this.rtvEdit = rtvEdit;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.rlMoney = rlMoney;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llVisitor = llVisitor;
    this.llGift = llGift;
    this.llGradeBg = llGradeBg;
    this.llLevel = llLevel;
    this.llAnchorInfo = llAnchorInfo;
    this.llTag = llTag;
    this.llContact = llContact;
    this.llBottom = llBottom;
    this.llSetting = llSetting;
    this.llSignature = llSignature;
    this.rlAccount = rlAccount;
    this.tvSign = tvSign;
    this.nivAvatar = nivAvatar;
    this.llWallet = llWallet;
    this.llVip = llVip;
    this.rlLive = rlLive;
    this.llCharm = llCharm;
    this.rlRank = rlRank;
    this.tvFansCount = tvFansCount;
    this.llCoin = llCoin;
    this.ivVerify = ivVerify;
    this.rlCover = rlCover;
    this.rlHead = rlHead;
    this.rlBanner = rlBanner;
    this.rvGifts = rvGifts;
    this.seekBarPrice = seekBarPrice;
    this.seekBarIncome = seekBarIncome;
    this.srlRefresh = srlRefresh;
    this.tvFollowCount = tvFollowCount;
    this.tvFansNum = tvFansNum;
    this.tvCoinCount = tvCoinCount;
    this.tvLikeCount = tvLikeCount;
    this.tvVisitCount = tvVisitCount;
    this.tvGradeStr = tvGradeStr;
    this.tvGradeTitle = tvGradeTitle;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvSpeed = tvSpeed;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvNameTag = tvNameTag;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvHeight = tvHeight;
    this.tvJob = tvJob;
    this.tvIncome = tvIncome;
    this.tvHobby = tvHobby;
    this.view = view;
  }

  @NonNull
  public static FragmentMineAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMineAnchorBinding>inflateInternal(inflater, R.layout.fragment_mine_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view detached, so the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentMineAnchorBinding>inflateInternal(inflater, R.layout.fragment_mine_anchor, null, false, component);
  }

  public static FragmentMineAnchorBinding bindView(@NonNull View view) {
    // Binds an already inflated fragment_mine_anchor tree using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAnchorBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for this view and layout id, and the cast narrows it to
    // this binding type.
    return (FragmentMineAnchorBinding)bind(component, view, R.layout.fragment_mine_anchor);
  }
}

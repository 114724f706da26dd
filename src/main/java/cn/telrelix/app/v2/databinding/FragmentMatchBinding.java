/*
 * Holds typed, final references to the views of the fragment_match layout and supplies static
 * factories that either inflate that layout or attach to a view tree already built from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those hand R.layout.fragment_match to ViewDataBinding.inflateInternal or
 * bind, which return the concrete binding for the layout. A concrete subclass resolves every view
 * and passes it to the protected constructor, which stores each one once.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.WaveView;

import com.lang.common.view.widget.roundtextview.RoundTextView;

/**
 * Abstract because it holds no binding logic: dirty tracking and rebinding live in the subclass,
 * while this type fixes the public view fields that callers use.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMatchFail;

  @NonNull
  public final ConstraintLayout clMatchFailParent;

  @NonNull
  public final ConstraintLayout clMatchSucceed;

  @NonNull
  public final ConstraintLayout clMatchSucceedParent;

  @NonNull
  public final ConstraintLayout clMatching;

  @NonNull
  public final RoundTextView ctvMatchCount;

  @NonNull
  public final RoundTextView ctvMatchFail;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivFailLeftHeader;

  @NonNull
  public final ImageView ivFailRightHeader;

  @NonNull
  public final ImageView ivLeftHeader;

  @NonNull
  public final ImageView ivLingFail;

  @NonNull
  public final ImageView ivLingdang;

  @NonNull
  public final ImageView ivMainHeader;

  @NonNull
  public final ImageView ivRightHeader;

  @NonNull
  public final RoundTextView tvCallAudio;

  @NonNull
  public final RoundTextView tvCallText;

  @NonNull
  public final RoundTextView tvCallVideo;

  @NonNull
  public final TextView tvFailLeftName;

  @NonNull
  public final TextView tvFailRightName;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final RoundTextView tvMatch;

  @NonNull
  public final RoundTextView tvRetry;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaveView waveView;

  /**
   * Arguments are positional and several share a type, such as five ConstraintLayouts, seven
   * RoundTextViews and seven ImageViews. A subclass that passes two of the same type in the wrong
   * order still compiles but wires the wrong views to these fields.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMatchFail, ConstraintLayout clMatchFailParent,
      ConstraintLayout clMatchSucceed, ConstraintLayout clMatchSucceedParent,
      ConstraintLayout clMatching, RoundTextView ctvMatchCount, RoundTextView ctvMatchFail,
      FrameLayout flGroup, ImageView ivFailLeftHeader, ImageView ivFailRightHeader,
      ImageView ivLeftHeader, ImageView ivLingFail, ImageView ivLingdang, ImageView ivMainHeader,
      ImageView ivRightHeader, RoundTextView tvCallAudio, RoundTextView tvCallText,
      RoundTextView tvCallVideo, TextView tvFailLeftName, TextView tvFailRightName,
      TextView tvLeftName, RoundTextView tvMatch, RoundTextView tvRetry, TextView tvRightName,
      TextView tvTitle, WaveView waveView) {
    // Java requires the superclass call first, so the view fields are assigned only after
    // ViewDataBinding has been given the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMatchFail = clMatchFail;
    this.clMatchFailParent = clMatchFailParent;
    this.clMatchSucceed = clMatchSucceed;
    this.clMatchSucceedParent = clMatchSucceedParent;
    this.clMatching = clMatching;
    this.ctvMatchCount = ctvMatchCount;
    this.ctvMatchFail = ctvMatchFail;
    this.flGroup = flGroup;
    this.ivFailLeftHeader = ivFailLeftHeader;
    this.ivFailRightHeader = ivFailRightHeader;
    this.ivLeftHeader = ivLeftHeader;
    this.ivLingFail = ivLingFail;
    this.ivLingdang = ivLingdang;
    this.ivMainHeader = ivMainHeader;
    this.ivRightHeader = ivRightHeader;
    this.tvCallAudio = tvCallAudio;
    this.tvCallText = tvCallText;
    this.tvCallVideo = tvCallVideo;
    this.tvFailLeftName = tvFailLeftName;
    this.tvFailRightName = tvFailRightName;
    this.tvLeftName = tvLeftName;
    this.tvMatch = tvMatch;
    this.tvRetry = tvRetry;
    this.tvRightName = tvRightName;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root, if given, only
    // supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent-derived
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  public static FragmentMatchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for a view tree built from fragment_match; the cast
    // narrows the result to this layout's binding type.
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}

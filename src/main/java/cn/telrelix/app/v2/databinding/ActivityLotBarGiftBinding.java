/*
 * Typed access to every identified view of activity_lot_bar_gift: a page indicator and ViewPager,
 * a block of views about a selected friend, an editable slogan with a count, a balance with a
 * recharge view, a send view and an included header binding. Static inflate methods build the tree
 * from R.layout.activity_lot_bar_gift, optionally under a parent and with an explicit or the
 * default component. Static bind methods wrap an existing tree from that layout. The protected
 * constructor stores all nineteen references once, in the order a concrete subclass passes them.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.telrelix.app.v2.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLotBarGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final EditText etSlogan;

  @NonNull
  public final LinearLayout friendInfoLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final RelativeLayout selectFriendLayout;

  @NonNull
  public final TextView sendButton;

  /**
   * Included header, held as a nested binding instead of a view.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvAuthenticateSelf;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvLvGradeStr;

  /**
   * Despite its prefix this field is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvOnline;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSloganCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so a subclass must pass them in exactly this sequence.
   */
  protected ActivityLotBarGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      EditText etSlogan,
      LinearLayout friendInfoLayout,
      ImageView headImage,
      LinearLayout llGradeBg,
      MagicIndicator magicIndicator,
      TextView nickName,
      TextView recharge,
      RelativeLayout selectFriendLayout,
      TextView sendButton,
      CommonHeadWhiteBgBinding titleBar,
      TextView tvAuthenticateSelf,
      TextView tvBalance,
      TextView tvGradeStr,
      TextView tvLvGradeStr,
      ImageView tvOnline,
      TextView tvRealName,
      TextView tvSloganCount,
      ViewPager viewPager) {
    // Base state is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.etSlogan = etSlogan;
    this.friendInfoLayout = friendInfoLayout;
    this.headImage = headImage;
    this.llGradeBg = llGradeBg;
    this.magicIndicator = magicIndicator;
    this.nickName = nickName;
    this.recharge = recharge;
    this.selectFriendLayout = selectFriendLayout;
    this.sendButton = sendButton;
    this.titleBar = titleBar;
    this.tvAuthenticateSelf = tvAuthenticateSelf;
    this.tvBalance = tvBalance;
    this.tvGradeStr = tvGradeStr;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvOnline = tvOnline;
    this.tvRealName = tvRealName;
    this.tvSloganCount = tvSloganCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLotBarGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotBarGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or below with the same layout id.
    return ViewDataBinding.<ActivityLotBarGiftBinding>inflateInternal(inflater, R.layout.activity_lot_bar_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotBarGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotBarGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ActivityLotBarGiftBinding>inflateInternal(inflater, R.layout.activity_lot_bar_gift, null, false, component);
  }

  public static ActivityLotBarGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotBarGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_lot_bar_gift.
    return (ActivityLotBarGiftBinding)bind(component, view, R.layout.activity_lot_bar_gift);
  }
}

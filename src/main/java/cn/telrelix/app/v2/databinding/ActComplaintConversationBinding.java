/*
 * Typed view holder for the act_complaint_conversation layout. Its final fields give direct access
 * to the text input, image, list, refresh container and send label, plus the included title bar's
 * binding. The static methods create or look up an instance. Overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated twins, which inflate
 * R.layout.act_complaint_conversation through ViewDataBinding.inflateInternal. bind looks up the
 * binding for a view already inflated from that layout. ActComplaintConversationBindingImpl fills
 * the fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telrelix.app.v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActComplaintConversationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This field holds the binding of the included title-bar layout, not a view; the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvSend;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for titleBar.
   */
  protected ActComplaintConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivImage,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      CommonHeadWhiteBgBinding titleBar,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActComplaintConversationBinding>inflateInternal(inflater, R.layout.act_complaint_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for adding the
   * root view.
   */
  @NonNull
  public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActComplaintConversationBinding>inflateInternal(inflater, R.layout.act_complaint_conversation, null, false, component);
  }

  /**
   * Works on a view already inflated from act_complaint_conversation, using the default component.
   */
  public static ActComplaintConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplaintConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActComplaintConversationBinding)bind(component, view, R.layout.act_complaint_conversation);
  }
}

/*
 * Adapts a list of group names plus a map from each name to its friends into rows for an
 * ExpandableListView. Each group row shows the name, a friend count and an arrow for whether it is
 * expanded; each child row shows one FriendModel and opens a profile or a chat when tapped. The
 * pinned-header methods report and redraw the group that is stuck at the top of the list. Touches
 * on any row store raw screen coordinates that callers can read through getParentX/getParentY.
 * refresh() reruns notifyDataSetChanged through a Handler.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.CommonUtil;

import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 好友分组适配器
 */
public class AnchorFriendAdapter extends PinnedHeaderAdapter {

    /**
     * Taken from the list view, so rows are inflated with the list's own context and theme.
     */
    private Context mContext;

    /**
     * 父级分组名称集合
     */
    private ArrayList<String> groupNames;

    /**
     * 子级数据集合
     * Key为父分级名称，List为子项数据
     */
    private Map<String, List<FriendModel>> childrenMap;

    /**
     * 父容器
     */
    private ExpandableListView expandableListView;

    /**
     * 回调接口
     */
    private OnLongClickListener longClickListener;

    /**
     * 更新父级控件
     */
    private Handler handler;

    /**
     * 最近一次触摸的屏幕X,Y坐标
     */
    private int parentX, parentY;

    /**
     * The caller's list and map are kept by reference, not copied. Changes made to them later
     * appear once refresh() or notifyDataSetChanged runs.
     */
    public AnchorFriendAdapter(ExpandableListView expandableListView, ArrayList<String> groupNames, Map<String, List<FriendModel>> childrenMap) {
        this.mContext = expandableListView.getContext();
        this.expandableListView = expandableListView;
        this.groupNames = groupNames;
        this.childrenMap = childrenMap;
        // The no-argument Handler binds to the looper of the thread that builds the adapter, so
        // that thread must have one. refresh() can then be called from any thread, and the redraw
        // still runs on that looper.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };
    }


    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getGroupCount() {
        // A null name list counts as zero groups. The other methods call groupNames.get without a
        // null check, and the list only calls them when there are groups.
        return groupNames == null ? 0 : groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A name with no entry in the map gives an empty group rather than an error.
        String name = groupNames.get(groupPosition);
        List<FriendModel> list = childrenMap.get(name);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String name = groupNames.get(groupPosition);
        List<FriendModel> list = childrenMap.get(name);
        return list == null ? null : list.get(childPosition);
    }

    /**
     * 最近一次触摸的屏幕坐标
     */
    public int getParentX() {
        return parentX;
    }

    public int getParentY() {
        return parentY;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.parent_layout, null);
        }
        //记录触摸位置
        convertView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw coordinates are relative to the screen, not the row. Returning false leaves
                // the event unconsumed, so the list's own tap and expand handling still runs.
                parentX = (int) event.getRawX();
                parentY = (int) event.getRawY();
                return false;
            }
        });
        TextView parentTextView = ViewHolder.get(convertView, R.id.tv_parent);
        TextView iv_child_num = ViewHolder.get(convertView, R.id.tv_child_num);
        parentTextView.setText(groupNames.get(groupPosition));
        List<FriendModel> list = childrenMap.get(groupNames.get(groupPosition));
        if (list != null) {
            iv_child_num.setText(String.valueOf(list.size()));
        }

        //修改文本左侧图标
        int id = R.drawable.qb_right;
        if (isExpanded) {
            id = R.drawable.qb_down;
        }
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
        // first. Without them the arrow would have zero size.
        Drawable drawable = ContextCompat.getDrawable(mContext,id);
        //设置位置
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        //绘制上去
        parentTextView.setCompoundDrawables(drawable, null, null, null);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_anchor_friend, null);
        }
        // A recycled view gets new listeners on each bind, so each closure holds this row's group,
        // position and model.
        final RelativeLayout messageItem = ViewHolder.get(convertView, R.id.messag_list_item);
        //记录触摸位置
        convertView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                parentX = (int) event.getRawX();
                parentY = (int) event.getRawY();
                return false;
            }
        });
        messageItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The adapter ignores the listener's return value. Returning false leaves the long
                // press unconsumed, so Android can still fire the row's click on release and open
                // the chat.
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(messageItem, childPosition, groupNames.get(groupPosition), groupPosition);
                }
                return false;
            }
        });
        // This expects a list for the group name. getChildrenCount returns 0 for a missing list,
        // so the list never asks for a child in that case.
        final FriendModel model = childrenMap.get(groupNames.get(groupPosition)).get(childPosition);
        /*数据填充*/
        //头像
        ImageDisplayHelper.getInstance().display(mContext,ViewHolder.get(convertView,R.id.head_image),model.myFriendHeaderImg);
        //昵称
        TextView nickNameTextView = ViewHolder.get(convertView, R.id.nick_name);
        // The alias wins when it is non-empty; otherwise the friend's own nickname is shown. Both
        // chat-opening listeners below use the same rule.
        if(TextUtils.isEmpty(model.alias)){
            nickNameTextView.setText(model.myFriendNickname);
        }else {
            nickNameTextView.setText(model.alias);
        }
        //在线状态
        ImageView img = ViewHolder.get(convertView, R.id.iv_online);
        CommonUtil.getInstance().setOnlineStr(model.myFriendOnlineStatus,img,childPosition);
        //地址
        TextView addressTextView = ViewHolder.get(convertView, R.id.address);
        addressTextView.setText(model.myFriendCity);

        LinearLayout bgLayout = ViewHolder.get(convertView, R.id.ll_grade_bg);
        //等級
        TextView gradeText = ViewHolder.get(convertView, R.id.tv_grade_str);
        TextView lvGradeText = ViewHolder.get(convertView, R.id.tv_lv_grade_str);
        // Grade views are only filled for non-anchor friends; an anchor's row hides them.
        if (!model.myFriendIsAnchor) {
            CommonUtil.getInstance().setGrade(model.myFriendIsAnchor, model.myFriendViplevel, bgLayout);
            CommonUtil.getInstance().setGradeStr(model.myFriendIsAnchor, model.myFriendViplevel, gradeText, lvGradeText);
        } else {
            bgLayout.setVisibility(View.GONE);
        }

        //实名认证
        TextView tvAnth =  ViewHolder.get(convertView, R.id.tv_authenticate_self);
        CommonUtil.getInstance().setShowImgReal(mContext, model.headerImgReal, tvAnth);


        ViewHolder.get(convertView,R.id.head_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric friend id is passed as a string together with the anchor flag.
                CommonUtil.getInstance().startHomePageActivity(String.valueOf(model.myFriendid),model.myFriendIsAnchor);
            }
        });
        // The new-message button and the whole row start the same P2P session, passing the display
        // name and this row's group name.
        ViewHolder.get(convertView,R.id.new_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(model.alias)){
                    SessionHelper.startP2PSession(mContext, model.myFriendid + "", 1,model.myFriendNickname,groupNames.get(groupPosition));
                }else {
                    SessionHelper.startP2PSession(mContext, model.myFriendid + "", 1, model.alias,groupNames.get(groupPosition));
                }
            }
        });
        ViewHolder.get(convertView,R.id.messag_list_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(model.alias)){
                    SessionHelper.startP2PSession(mContext, model.myFriendid + "", 1,model.myFriendNickname,groupNames.get(groupPosition));
                }else {
                    SessionHelper.startP2PSession(mContext, model.myFriendid + "", 1, model.alias,groupNames.get(groupPosition));
                }
            }
        });


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Pinned Header状态
     */
    @Override
    public int getPinnedHeaderState(int groupPosition, int childPosition) {
        // Example: with 3 children, childPosition 2 gives STATE_LAST_CHILD. For a group header,
        // childPosition is negative, so a collapsed group gives STATE_HEADER_COLLAPSED. For an
        // empty group, childCount - 1 is -1, so childPosition -1 matches the first test and
        // returns STATE_LAST_CHILD.
        int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            //最后一个子项
            return STATE_LAST_CHILD;
        } else if (childPosition < 0 && !expandableListView.isGroupExpanded(groupPosition)) {
            //未展开
            return STATE_HEADER_COLLAPSED;
        } else {
            //其他情况
            return STATE_NORMAL;
        }
    }

    @Override
    public void configurePinnedHeader(View header, int groupPosition, int childPosition) {
        // A group position of -1 leaves the header as it is. Expansion is read from the list
        // because no expanded flag is passed in.
        if (groupPosition > -1) {
            TextView parentTextView = ViewHolder.get(header,R.id.tv_parent);
            parentTextView.setText(groupNames.get(groupPosition));

            //修改文本左侧图标
            int id = R.drawable.qb_right;
            if (expandableListView.isGroupExpanded(groupPosition)) {
                id = R.drawable.qb_down;
            }
            Drawable drawable = ContextCompat.getDrawable(mContext,id);
            //设置位置
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            //绘制上去
            parentTextView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 通知列表刷新数据
     */
    public void refresh(){
        // The redraw goes through the Handler's queue instead of calling notifyDataSetChanged
        // directly, so it runs on the Handler's thread.
        handler.sendMessage(new Message());
    }

    /**
     * 长按回调接口
     */
    public interface OnLongClickListener{
        /**
         * position is the child's index within its group, and groupName is the key used in the
         * children map.
         */
        boolean onItemLongClick(View view, int position, String groupName, int groupPosition);
    }
}

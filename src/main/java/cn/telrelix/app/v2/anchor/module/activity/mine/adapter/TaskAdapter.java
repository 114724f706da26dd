/*
 * Feeds an expandable list with task groups. Each TaskGroupModel becomes a header row showing its
 * title, and each entry of its getTaskList becomes a child row. Every position indexes straight
 * into the taskGroups list that the caller passed in. Child rows show name, description and reward
 * text, switch to a completed look based on the status, and pick an icon by exact task name. Row
 * views are recycled, and their holders are kept in the view tags.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGroupModel;
import cn.telrelix.app.v2.anchor.model.TaskModel;

import java.util.List;

public class TaskAdapter extends BaseExpandableListAdapter {


    private Context mContext;
    /**
     * This is the caller's own list object, not a copy; the adapter reads it on every call and
     * never modifies it.
     */
    List<TaskGroupModel> taskGroups;

    public TaskAdapter(Context context, List<TaskGroupModel> taskGroups) {
        mContext = context;
        this.taskGroups = taskGroups;
    }

    @Override
    public int getGroupCount() {
        return taskGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's getTaskList must be non-null, because size is called on it directly.
        return taskGroups.get(groupPosition).getTaskList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return taskGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return taskGroups.get(groupPosition).getTaskList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is simply its position.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is its position within its group, so children of different groups share ids
        // 0, 1, 2 and so on.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    //返回父布局
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_task, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the GroupHolder set when it was first inflated, so no
            // lookup is repeated.
            holder = (GroupHolder) convertView.getTag();
        }
        holder.tvTitle.setText( taskGroups.get(groupPosition).getTitle());
        return convertView;
    }

    //返回子布局
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TaskModel taskModel = taskGroups.get(groupPosition).getTaskList().get(childPosition);
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_task, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.tvName.setText(taskModel.getName());
        holder.descText.setText(taskModel.getDesc());
        // A null or empty reward description clears the text, so a recycled row does not keep the
        // previous task's reward.
        if (!TextUtils.isEmpty(taskModel.getRewardDesc())){
            holder.coinText.setText(taskModel.getRewardDesc());
        }else {
            holder.coinText.setText("");
        }
        // getStatus must be non-null. "completed" shows the success label and hides the reward and
        // arrow; every other status shows the reward and arrow again, because recycled views may
        // hold the opposite state.
        if (taskModel.getStatus().equals("completed")) {
            holder.successText.setVisibility(View.VISIBLE);
            holder.coinText.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not
            // shift.
            holder.moreIcon.setVisibility(View.INVISIBLE);

        } else {
            holder.successText.setVisibility(View.GONE);
            holder.coinText.setVisibility(View.VISIBLE);
            holder.moreIcon.setVisibility(View.VISIBLE);
        }
        // Switching on a String throws NullPointerException if the name is null. Matching is
        // exact, and any name not listed falls to the default icon_vcurrency.
        switch (taskModel.getName()) {
            case "完善资料":
                holder.taskIconView.setImageResource(R.drawable.ic_task_user_details);
                break;

            case "首次上传相册":
                holder.taskIconView.setImageResource(R.drawable.ic_task_album);
                break;
            case "语音签名":
                holder.taskIconView.setImageResource(R.drawable.ic_task_user_voice);
                break;
            case "本人头像":
                holder.taskIconView.setImageResource(R.drawable.ic_task_user_header);
                break;
            case "真人认证":
                holder.taskIconView.setImageResource(R.drawable.ic_task_user_truefaceauthok);
                break;
            case "私信背景图":
                holder.taskIconView.setImageResource(R.drawable.ic_task_private_bg);
                break;
            case "邀请好友":
                holder.taskIconView.setImageResource(R.drawable.ic_task_share);
                break;
            case "每日首次发布动态":
                holder.taskIconView.setImageResource(R.drawable.ic_task_dynamic);
                break;
            case "每日签到":
                holder.taskIconView.setImageResource(R.drawable.ic_task_user_sign);
                break;
            // This case uses the same icon as 每日签到.
            case "每日领金币":
                holder.taskIconView.setImageResource(R.drawable.ic_task_user_sign);
                break;
            case "每日首充":
                holder.taskIconView.setImageResource(R.drawable.ic_task_recharge);
                break;
            case "领现金红包":
                holder.taskIconView.setImageResource(R.drawable.ic_task_service);
                break;
            case "视频通话":
                holder.taskIconView.setImageResource(R.drawable.ic_task_video);
                break;
            case "语音通话":
                holder.taskIconView.setImageResource(R.drawable.ic_task_voice);
                break;
            case "上传短视频":
                holder.taskIconView.setImageResource(R.drawable.ic_task_short_video);
                break;
            default:
                holder.taskIconView.setImageResource(R.drawable.icon_vcurrency);
                break;
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }

    /**
     * Caches the six child-row views, each found once per inflated view.
     */
    class ChildHolder {
        TextView tvName;
        TextView descText;
        TextView coinText;
        ImageView moreIcon;
        TextView successText;
        ImageView taskIconView;

        public ChildHolder(View itemView) {
            tvName =  itemView.findViewById(R.id.tv_name);
            descText =  itemView.findViewById(R.id.tv_desc);
            coinText =  itemView.findViewById(R.id.tv_coin);
            moreIcon =  itemView.findViewById(R.id.iv_more);
            successText =  itemView.findViewById(R.id.tv_success);
            taskIconView =  itemView.findViewById(R.id.task_icon);
        }
    }

    /**
     * Caches the title view of a group header row.
     */
    class GroupHolder {
        TextView tvTitle;

        public GroupHolder(View itemView) {
            tvTitle =  itemView.findViewById(R.id.tv_title);
        }
    }

}

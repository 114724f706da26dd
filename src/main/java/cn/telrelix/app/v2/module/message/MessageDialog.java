package cn.telrelix.app.v2.module.message;

import androidx.fragment.app.DialogFragment;

/**
 * 会话列表持有的消息弹窗（目前没有调用方打开它）
 */
public class MessageDialog extends DialogFragment {
}

/*
 * Converts custom attachments to and from a JSON envelope. packData writes the class's position in
 * TYPES as "type" and the object's public fields as "data". parse reads "type" back to pick the
 * class that "data" is bound to. CustomAttachment.toJson calls packData, so every subclass is sent
 * the same way.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lang.common.log.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.Arrays;
import java.util.List;

/**
 * 自定义消息附件与 JSON {"type": 类型, "data": 内容} 互转，启动时交给 MsgService.registerCustomAttachmentParser
 */
public class CustomAttachParser implements MsgAttachmentParser {
    /** 附件类型，下标即 JSON 中的 type */
    private static final List<Class<? extends CustomAttachment>> TYPES = Arrays.asList(GiftAttachment.class,
            AssistantAttachment.class, AutoAnswerAttachment.class, DemandGiftAttachment.class,
            FreeCallAttachment.class, RequestWechatAttachment.class, UseCardAttachment.class);

    static String packData(CustomAttachment attachment) {
        JSONObject object = new JSONObject();
        // The wire type is the list position, so reordering or inserting into TYPES changes how
        // stored messages decode; a class not in the list packs as -1.
        object.put("type", TYPES.indexOf(attachment.getClass()));
        object.put("data", JSON.toJSON(attachment));
        return object.toJSONString();
    }

    /**
     * 无法识别的内容返回 null
     */
    @Override
    public MsgAttachment parse(String attach) {
        try {
            JSONObject object = JSON.parseObject(attach);
            // getIntValue gives 0 for a missing type, so such a message parses as a
            // GiftAttachment.
            int type = object.getIntValue("type");
            // Numbers outside the list fall through to null, as do bad JSON and any exception
            // raised while binding.
            if (type >= 0 && type < TYPES.size()) {
                return object.getObject("data", TYPES.get(type));
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return null;
    }
}

/*
 * Holds the app settings from the server as public fields: modes and switches as ints or booleans,
 * a numeric threshold, text items, and a list of customer-service accounts. Every getter returns
 * its field unchanged, so code may read through either. Fields the server leaves out keep Java
 * defaults: 0, 0.0, false or null.
 */
package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * The server's app setting: register mode, switches, thresholds, links and keys.
 */
public class AppSettingBean {
    /**
     * The int modes and switches below are stored as the server sends them; no value is checked or
     * mapped here.
     */
    public int register_mode;
    public int user_sayhello;
    public int needpermission;
    public String client_relationHeader;
    public String client_sayHello;
    public String client_antispam;
    /**
     * A double, unlike the other thresholds, so it can hold a fractional value.
     */
    public double client_requestWechatRelation;
    public String client_announcementUrl;
    public boolean client_isShowAnnouncement;
    public String wxappID;
    public String secretInfo;
    /**
     * The agreement, privacy and FAQ fields are plain strings; nothing here checks whether each
     * holds a link or text.
     */
    public String userAgreement;
    public String privacyProtocol;
    public int anchorOnlineCount;
    public int showonlinestatus;
    public int anchor_askforgift;
    public String authRealReward;
    public String authTruefaceReward;
    /**
     * Null, not an empty list, when the server leaves it out, so callers need to check it before
     * iterating.
     */
    public List<String> customerServiceWX;
    public String faq;
    public int freeUserImLocked;
    public int identification;
    public String invitationRules;
    public int payTipShow;
    public int rechargeStartNotifyAnchor;
    public String servicePhone;
    public String anchorAccostedSecrets;
    public String userAccostedSecrets;
    /**
     * Both flags read false unless the server sets them to true.
     */
    public boolean enableLogoff;
    public boolean enableShareForMoney;
    /**
     * These three send levels are read only through their public fields, since no getter covers
     * them.
     */
    public int imImageSendLevel;
    public int imVoiceSendLevel;
    public int imVideoSendLevel;

    /**
     * The getters keep the fields' underscored names, so the names match the server keys.
     */
    public int getRegister_mode() { return register_mode; }
    public int getUser_sayhello() { return user_sayhello; }
    public int getNeedpermission() { return needpermission; }
    public String getClient_relationHeader() { return client_relationHeader; }
    public String getClient_sayHello() { return client_sayHello; }
    public String getClient_antispam() { return client_antispam; }
    public double getClient_requestWechatRelation() { return client_requestWechatRelation; }
    public String getClient_announcementUrl() { return client_announcementUrl; }
    /**
     * Boolean getters use the is prefix, while the int and String ones use get.
     */
    public boolean isClient_isShowAnnouncement() { return client_isShowAnnouncement; }
    public String getWxappID() { return wxappID; }
    public String getSecretInfo() { return secretInfo; }
    public String getUserAgreement() { return userAgreement; }
    public String getPrivacyProtocol() { return privacyProtocol; }
    public int getAnchorOnlineCount() { return anchorOnlineCount; }
    public int getShowonlinestatus() { return showonlinestatus; }
    public int getAnchor_askforgift() { return anchor_askforgift; }
    public String getAuthRealReward() { return authRealReward; }
    public String getAuthTruefaceReward() { return authTruefaceReward; }
    /**
     * Returns the field itself, so changes made through the returned list also show up in this
     * bean.
     */
    public List<String> getCustomerServiceWX() { return customerServiceWX; }
    public String getFaq() { return faq; }
    public int getFreeUserImLocked() { return freeUserImLocked; }
    public int getIdentification() { return identification; }
    public String getInvitationRules() { return invitationRules; }
    public int getPayTipShow() { return payTipShow; }
    public int getRechargeStartNotifyAnchor() { return rechargeStartNotifyAnchor; }
    public String getServicePhone() { return servicePhone; }
    public String getAnchorAccostedSecrets() { return anchorAccostedSecrets; }
    public String getUserAccostedSecrets() { return userAccostedSecrets; }
    public boolean isEnableLogoff() { return enableLogoff; }
    public boolean isEnableShareForMoney() { return enableShareForMoney; }
}

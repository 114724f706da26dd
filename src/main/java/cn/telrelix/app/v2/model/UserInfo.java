/*
 * Holds one user's profile, account, pricing and chat-summary data as public fields, and passes it
 * between Android components through Parcel as well as Java serialization. writeToParcel and the
 * Parcel constructor form a strict pair: each handles the same fields in the same fixed sequence,
 * so the constructor can only rebuild an instance from bytes that writeToParcel produced. Nested
 * settings, anchor, game and tag objects travel inside that stream as their own Parcelables.
 * compareTo orders instances by the imLocked flag alone.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.module.game.model.AllowGameInfo;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Parcelable, Serializable, Comparable<UserInfo> {
    public String accessToken;
    public String imToken;
    public String createdDate;
    public String headerVideo;
    public String id;
    public String channel;
    public String loginname;
    public String mobile;
    public String online;
    public boolean quality;
    public String province;
    public String region;
    public int status;
    public String username;
    public boolean valid;
    public int viplevel;
    public int star;
    public String vipendtime;
    public String vipstarttime;
    public String nickname;
    public String headerImg;
    public boolean headerImgReal;
    public String birthday;
    public int gold;
    public boolean payed;
    public boolean unlock;
    public String address;
    public String alias;
    public String backgroundImg;
    public boolean imLocked;
    public boolean draw;
    public int like;
    public double voiceprice;
    public double videoprice;
    public int textpricce;
    public int type;
    public int vip;
    public String catalogname;
    public int catalogid;
    public boolean black;
    public boolean truefaceauthok;
    public boolean realpersonauthok;
    public boolean anchor;
    public double outlay;
    public boolean diamonduseronlinenotify;
    public boolean enablevideo;
    public boolean enablevoice;
    public int hotsearch;
    public int topsort;
    public AllowGameInfo allowGame;
    public boolean kf;
    public String customerServiceid;
    /**
     * Private, unlike most fields, and reached through getAlipay and setAlipay; it is still
     * written to and read from the parcel like the public fields.
     */
    private String alipay;
    public String voice;
    public double distance;
    public double point;
    public double relationpoint;
    public int unreadNum;
    public boolean isMessageDelete;
    public int guardCount;
    public String chatroomid;
    public String uid;
    public String remarkName;
    public int fanCount;
    public boolean followed;
    public List<String> label;
    public String city; //城市
    public String slogan;//个性签名
    public boolean newuser;//是否是新用户
    public String applyanchorstatus;
    public String userProvince;//省份
    public String userCity;//城市
    public int sex;
    public String country;
    public String qq;
    public String realname;
    public String weibo;
    public String wx;
    public int yuanfenhao;
    public int isLike;      // 0:没有预约； 1：已经预约
    public int isLive;      // 1：直播 0：没直播
    public boolean friend;      // 我的朋友：是/否
    public int friendCount;     // 我的朋友
    public int followCount;     //  我关注的
    public double userLevel;
    public int fansCount;
    public UserSettingInfo setting;
    private long promotionUserid;
    public TagsBean tags;
    public int pointx;
    public int pointy;
    public String guildid;
    public boolean showGift;
    private String weight;
    private String height;
    public AnchorInfoModel anchorInfoVO;

    /*** 消息字段与渲染用 */
    public String getFromAccount;
    public long messageTime;
    /**
     * recentContact, msgAttachment, sessionTypeEnum and msgTypeEnum are never written to or read
     * from the parcel, so an instance rebuilt through CREATOR has them null. messageTime,
     * getFromAccount and messageContent do survive the round trip.
     */
    public RecentContact recentContact;
    public String messageContent;
    public MsgAttachment msgAttachment;
    public SessionTypeEnum sessionTypeEnum;
    public MsgTypeEnum msgTypeEnum;
    /**
     * has completed audit, default is 'false'.
     */
    public boolean validAnchor;

    /**
     * Leaves every field at its Java default (null, 0 or false) for code that fills the fields
     * directly.
     */
    public UserInfo() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or moving one read without the matching write shifts every later
     * value into the wrong field. For example, a readInt would land where a string was written.
     */
    protected UserInfo(Parcel in) {
        id = in.readString();
        uid = in.readString();
        // Booleans travel as a single byte written as 1 or 0, and any non-zero byte reads back as
        // true.
        anchor = in.readByte() != 0;
        applyanchorstatus = in.readString();
        channel = in.readString();
        loginname = in.readString();
        mobile = in.readString();
        online = in.readString();
        quality = in.readByte() != 0;
        province = in.readString();
        userProvince = in.readString();
        city = in.readString();
        userCity = in.readString();
        country = in.readString();
        qq = in.readString();
        realname = in.readString();
        region = in.readString();
        sex = in.readInt();
        slogan = in.readString();
        status = in.readInt();
        username = in.readString();
        valid = in.readByte() != 0;
        validAnchor = in.readByte() != 0;
        viplevel = in.readInt();
        star = in.readInt();
        vipendtime = in.readString();
        vipstarttime = in.readString();
        weibo = in.readString();
        wx = in.readString();
        yuanfenhao = in.readInt();
        nickname = in.readString();
        remarkName = in.readString();
        headerImg = in.readString();
        headerImgReal = in.readByte() != 0;
        address = in.readString();
        birthday = in.readString();
        // Pairs with writeStringList: a null label is written as a null list and comes back as
        // null, not as an empty list.
        label = in.createStringArrayList();
        type = in.readInt();
        vip = in.readInt();
        gold = in.readInt();
        isLike = in.readInt();
        isLive = in.readInt();
        accessToken = in.readString();
        imToken = in.readString();
        diamonduseronlinenotify = in.readByte() != 0;
        enablevideo = in.readByte() != 0;
        enablevoice = in.readByte() != 0;
        hotsearch = in.readInt();
        topsort = in.readInt();
        videoprice = in.readDouble();
        voiceprice = in.readDouble();
        textpricce = in.readInt();
        catalogname = in.readString();
        catalogid = in.readInt();
        black = in.readByte() != 0;
        followed = in.readByte() != 0;
        friend = in.readByte() != 0;
        realpersonauthok = in.readByte() != 0;
        truefaceauthok = in.readByte() != 0;
        // Each nested Parcelable is read with its own class's loader so the Parcel can find that
        // type's CREATOR. A null written by writeParcelable reads back as null.
        setting = in.readParcelable(UserSettingInfo.class.getClassLoader());
        anchorInfoVO = in.readParcelable(AnchorInfoModel.class.getClassLoader());
        newuser = in.readByte() != 0;
        alias = in.readString();
        customerServiceid = in.readString();
        kf = in.readByte() != 0;
        distance = in.readDouble();
        relationpoint = in.readDouble();
        allowGame = in.readParcelable(AllowGameInfo.class.getClassLoader());
        headerVideo = in.readString();
        messageTime = in.readLong();
        getFromAccount = in.readString();
        unreadNum = in.readInt();
        messageContent = in.readString();
        chatroomid = in.readString();
        fanCount = in.readInt();
        guardCount = in.readInt();
        outlay = in.readDouble();
        point = in.readDouble();
        payed = in.readByte() != 0;
        unlock = in.readByte() != 0;
        backgroundImg = in.readString();
        voice = in.readString();
        createdDate = in.readString();
        imLocked = in.readByte() != 0;
        draw = in.readByte() != 0;
        like = in.readInt();
        // Private fields such as alipay, promotionUserid, height and weight are assigned directly
        // here, without going through their setters.
        alipay = in.readString();
        promotionUserid = in.readLong();
        fansCount = in.readInt();
        followCount = in.readInt();
        friendCount = in.readInt();
        tags = in.readParcelable(TagsBean.class.getClassLoader());
        pointx = in.readInt();
        pointy = in.readInt();
        guildid = in.readString();
        showGift = in.readByte() != 0;
        userLevel = in.readDouble();
        isMessageDelete = in.readByte() != 0;
        // height is read before weight, mirroring the last two writes in writeToParcel.
        height = in.readString();
        weight = in.readString();

    }

    /**
     * Plain accessors for the private fields. They do no conversion or checks, so a null or empty
     * string passes through unchanged.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public long getPromotionUserid() {
        return promotionUserid;
    }

    public void setPromotionUserid(long promotionUserid) {
        this.promotionUserid = promotionUserid;
    }

    // Locked entries sort after unlocked ones
    @Override
    public int compareTo(UserInfo another) {
        // Only imLocked is compared. Equal lock states give 0, only this one locked gives 1, and only the
        // other locked gives -1. Example: an unlocked entry against a locked one returns -1, so
        // the unlocked one comes first. Unlocked entries compare equal, so a stable sort such as
        // Collections.sort keeps their incoming order.
        return imLocked == another.imLocked ? 0 : imLocked ? 1 : -1;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        // A boolean becomes one byte, 1 for true and 0 for false, which the constructor turns back
        // with a non-zero test.
        dest.writeByte((byte) (anchor ? 1 : 0));
        dest.writeString(applyanchorstatus);
        dest.writeString(channel);
        dest.writeString(loginname);
        dest.writeString(mobile);
        dest.writeString(online);
        dest.writeByte((byte) (quality ? 1 : 0));
        dest.writeString(province);
        dest.writeString(userProvince);
        dest.writeString(city);
        dest.writeString(userCity);
        dest.writeString(country);
        dest.writeString(qq);
        dest.writeString(realname);
        dest.writeString(region);
        dest.writeInt(sex);
        dest.writeString(slogan);
        dest.writeInt(status);
        dest.writeString(username);
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeByte((byte) (validAnchor ? 1 : 0));
        dest.writeInt(viplevel);
        dest.writeInt(star);
        dest.writeString(vipendtime);
        dest.writeString(vipstarttime);
        dest.writeString(weibo);
        dest.writeString(wx);
        dest.writeInt(yuanfenhao);
        dest.writeString(nickname);
        dest.writeString(remarkName);
        dest.writeString(headerImg);
        dest.writeByte((byte) (headerImgReal ? 1 : 0));
        dest.writeString(address);
        dest.writeString(birthday);
        dest.writeStringList(label);
        dest.writeInt(type);
        dest.writeInt(vip);
        dest.writeInt(gold);
        dest.writeInt(isLike);
        dest.writeInt(isLive);
        dest.writeString(accessToken);
        dest.writeString(imToken);
        dest.writeByte((byte) (diamonduseronlinenotify ? 1 : 0));
        dest.writeByte((byte) (enablevideo ? 1 : 0));
        dest.writeByte((byte) (enablevoice ? 1 : 0));
        dest.writeInt(hotsearch);
        dest.writeInt(topsort);
        dest.writeDouble(videoprice);
        dest.writeDouble(voiceprice);
        dest.writeInt(textpricce);
        dest.writeString(catalogname);
        dest.writeInt(catalogid);
        dest.writeByte((byte) (black ? 1 : 0));
        dest.writeByte((byte) (followed ? 1 : 0));
        dest.writeByte((byte) (friend ? 1 : 0));
        dest.writeByte((byte) (realpersonauthok ? 1 : 0));
        dest.writeByte((byte) (truefaceauthok ? 1 : 0));
        // The caller's flags are passed on so the nested Parcelables write under the same context
        // as this object.
        dest.writeParcelable(setting, flags);
        dest.writeParcelable(anchorInfoVO, flags);
        dest.writeByte((byte) (newuser ? 1 : 0));
        dest.writeString(alias);
        dest.writeString(customerServiceid);
        dest.writeByte((byte) (kf ? 1 : 0));
        dest.writeDouble(distance);
        dest.writeDouble(relationpoint);
        dest.writeParcelable(allowGame, flags);
        dest.writeString(headerVideo);
        dest.writeLong(messageTime);
        dest.writeString(getFromAccount);
        dest.writeInt(unreadNum);
        dest.writeString(messageContent);
        dest.writeString(chatroomid);
        dest.writeInt(fanCount);
        dest.writeInt(guardCount);
        dest.writeDouble(outlay);
        dest.writeDouble(point);
        dest.writeByte((byte) (payed ? 1 : 0));
        dest.writeByte((byte) (unlock ? 1 : 0));
        dest.writeString(backgroundImg);
        dest.writeString(voice);
        dest.writeString(createdDate);
        // imLocked is the only field compareTo uses, so it must survive parcelling for sorted
        // lists to keep their order after transfer.
        dest.writeByte((byte) (imLocked ? 1 : 0));
        dest.writeByte((byte) (draw ? 1 : 0));
        dest.writeInt(like);
        dest.writeString(alipay);
        dest.writeLong(promotionUserid);
        dest.writeInt(fansCount);
        dest.writeInt(followCount);
        dest.writeInt(friendCount);
        dest.writeParcelable(tags, flags);
        dest.writeInt(pointx);
        dest.writeInt(pointy);
        dest.writeString(guildid);
        dest.writeByte((byte) (showGift ? 1 : 0));
        dest.writeDouble(userLevel);
        dest.writeByte((byte) (isMessageDelete ? 1 : 0));
        dest.writeString(height);
        dest.writeString(weight);

    }

    /**
     * Android finds this static field by name when unparcelling a UserInfo, including when it is
     * nested through readParcelable. createFromParcel goes through parseParcel to the Parcel
     * constructor. newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo[] newArray(int size) {
            return newUserInfoArray(size);
        }

        @Override
        public UserInfo createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        public UserInfo parseParcel(Parcel source) {
            return new UserInfo(source);
        }

        public UserInfo[] newUserInfoArray(int size) {
            return new UserInfo[size];
        }
    };

}

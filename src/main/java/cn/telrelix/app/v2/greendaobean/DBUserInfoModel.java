/*
 * Keeps one peer's profile in the local database: server-given flags, prices, levels and text
 * fields, plus the follow, black-list, friend and unlock states that the setters change.
 * setAnchorInfo refreshes the server-owned part from a UserInfo, and the getters read the stored
 * values back.
 */
package cn.telrelix.app.v2.greendaobean;

import cn.telrelix.app.v2.model.UserInfo;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A peer's profile as the server sends it (tags is a JSON list of tags), kept with the local
 * follow, black-list, friend and unlock states.
 */
@Entity
public class DBUserInfoModel {
    /**
     * Null until the row is inserted; after that the DAO keeps the row id here.
     */
    @Id
    public Long id;
    /**
     * Each of these booleans is its own column and reads false until set.
     */
    public boolean valid, anchor, payed, headerImgReal, unlock, followed, black, friend,
            realpersonauthok, truefaceauthok, enablevideo, enablevoice, kf, imLocked;
    public int star, viplevel, yuanfenhao;
    /**
     * Unset doubles read 0.0; distance has no getter here and is read through the public field.
     */
    public double userLevel, relationpoint, voiceprice, videoprice, textpricce, distance;
    /**
     * tags holds the JSON text unparsed; every String here stays null until set.
     */
    public String nickname, headerImg, online, province, city, region, backgroundImg, birthday,
            height, weight, alias, createdDate, tags;

    public Long getId() {
        return id;
    }

    public boolean getValid() {
        return valid;
    }

    public boolean getAnchor() {
        return anchor;
    }

    public boolean getPayed() {
        return payed;
    }

    public boolean getHeaderImgReal() {
        return headerImgReal;
    }

    public boolean getUnlock() {
        return unlock;
    }

    public boolean getFollowed() {
        return followed;
    }

    public boolean getBlack() {
        return black;
    }

    public boolean getFriend() {
        return friend;
    }

    public boolean getRealpersonauthok() {
        return realpersonauthok;
    }

    public boolean getTruefaceauthok() {
        return truefaceauthok;
    }

    public boolean getEnablevideo() {
        return enablevideo;
    }

    public boolean getEnablevoice() {
        return enablevoice;
    }

    public int getStar() {
        return star;
    }

    public int getViplevel() {
        return viplevel;
    }

    public int getYuanfenhao() {
        return yuanfenhao;
    }

    public double getUserLevel() {
        return userLevel;
    }

    public double getRelationpoint() {
        return relationpoint;
    }

    public double getVoiceprice() {
        return voiceprice;
    }

    public double getVideoprice() {
        return videoprice;
    }

    public double getTextpricce() {
        return textpricce;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public String getOnline() {
        return online;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getTags() {
        return tags;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Takes the anchor's fresh profile from the server (star and call switches from its
     * anchorInfoVO, height and weight from its setting); the local follow, black-list, friend and
     * unlock states, alias and relation point stay.
     */
    public void setAnchorInfo(UserInfo info) {
        // info must not be null, since its fields are read right away. Besides the states the
        // comment above names, valid, kf, imLocked, createdDate and tags are also left as they
        // were.
        anchor = info.anchor;
        payed = info.payed;
        headerImgReal = info.headerImgReal;
        realpersonauthok = info.realpersonauthok;
        truefaceauthok = info.truefaceauthok;
        viplevel = info.viplevel;
        yuanfenhao = info.yuanfenhao;
        userLevel = info.userLevel;
        voiceprice = info.voiceprice;
        videoprice = info.videoprice;
        textpricce = info.textpricce;
        distance = info.distance;
        nickname = info.nickname;
        headerImg = info.headerImg;
        online = info.online;
        province = info.province;
        city = info.city;
        region = info.region;
        backgroundImg = info.backgroundImg;
        birthday = info.birthday;
        // When anchorInfoVO is absent, star and the two call switches keep their earlier values
        // instead of being reset.
        if (info.anchorInfoVO != null) {
            star = info.anchorInfoVO.star;
            enablevideo = info.anchorInfoVO.enablevideo;
            enablevoice = info.anchorInfoVO.enablevoice;
        }
        // When setting is absent, height and weight keep what was stored before.
        if (info.setting != null) {
            height = info.setting.height;
            weight = info.setting.weight;
        }
    }
}

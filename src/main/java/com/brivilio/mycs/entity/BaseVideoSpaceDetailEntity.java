/*
 * Abstract parcelable base for a video or space detail record. It carries price, permission,
 * purchase, comment, praise and membership fields under their wire key names. Subclasses supply
 * the name, introduction, picture URL, type and source. The protected Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. Any field added to one must go into the
 * other at the same position, or every later value is read into the wrong field. reset copies the
 * editable name, permission, check word and price values from a VideoInfoEntity. isHomemade
 * compares the current app user against uid.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.brivilio.mycs.App;

import java.util.ArrayList;

public abstract class BaseVideoSpaceDetailEntity implements Parcelable{
    /**
     * String fields mostly default to empty, so their getters return "" rather than null on a
     * fresh instance.
     */
    private String id="";
    @JSONField(name = "click")
    private String clickNum="";
    private String duration="";
    @JSONField(name = "category")
    private String category="";
    @JSONField(name = "comment_type")
    private String commentType="";
    @JSONField(name = "comment_cid")
    private String commentCid="";
    @JSONField(name = "person_price")
    private String personPrice="";
    @JSONField(name = "group_price")
    private String groupPrice="";
    @JSONField(name = "ext_permission")
    private String exPermission="";
    @JSONField(name = "int_permission")
    private String inPermission="";
    private String price="";
    @JSONField(name = "buy")
    private String buyStatus="";
    @JSONField(name = "check_word")
    private String checkWord="";
    @JSONField(name = "buy_cid")
    private String buyCid="";
    private String uid="";
    @JSONField(name = "link_url")
    private String linkUrl="";

    /**
     * Leaves strings empty and ints 0. commentTotal, mediaType, memberType and picList stay null.
     */
    public BaseVideoSpaceDetailEntity() {
    }

    /**
     * True only when the value from App.getInstance().getUserId() equals uid exactly.
     */
    public boolean isHomemade(){
        // Calling equals on the user id side means a null uid yields false.
        return  App.getInstance().getUserId().equals(uid);
    }

    /**
     * Copies only the name, the two permissions, the check word and the two prices. id, uid,
     * counts and purchase state keep their current values. detail must be non-null.
     */
    public void reset(VideoInfoEntity detail){
        setName(detail.getName());
        inPermission=detail.getInPermission();
        exPermission=detail.getExPermission();
        checkWord=detail.getCheckWord();
        personPrice=detail.getPersonPrice();
        groupPrice=detail.getGroupPrice();
    }

    /**
     * These values come from subclasses. They are not in this class's parcel data or in toString.
     */
    public abstract String getName();

    public abstract void setName(String name);

    public abstract String getIntroduction();

    public abstract String getPicUrl();

    public abstract String getType();

    public abstract String getFrom();

    @JSONField(name = "vipTips")
    private String vipTips ="";

    public String getVipTips() {
        return vipTips;
    }

    public void setVipTips(String vipTips) {
        this.vipTips = vipTips;
    }

    @JSONField(name = "isMember")
    private int isMember;

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Both are plain ints that default to 0 when unset.
     */
    @JSONField(name = "up")
    private int up;
    @JSONField(name = "isPraise")
    private int isPraise;

    public int getUp() {
        return up;
    }

    public void setUp(int up) {
        this.up = up;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getCommentCid() {
        return commentCid;
    }

    public void setCommentCid(String commentCid) {
        this.commentCid = commentCid;
    }

    public String getPersonPrice() {
        return personPrice;
    }

    public void setPersonPrice(String personPrice) {
        this.personPrice = personPrice;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getExPermission() {
        return exPermission;
    }

    public void setExPermission(String exPermission) {
        this.exPermission = exPermission;
    }

    public String getInPermission() {
        return inPermission;
    }

    public void setInPermission(String inPermission) {
        this.inPermission = inPermission;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getCheckWord() {
        return checkWord;
    }

    public void setCheckWord(String checkWord) {
        this.checkWord = checkWord;
    }

    public String getBuyCid() {
        return buyCid;
    }

    public void setBuyCid(String buyCid) {
        this.buyCid = buyCid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * No initialiser, so it is null until set. In the parcel it sits between commentCid and
     * personPrice, not where it is declared.
     */
    @JSONField(name = "comment_total")
    private String commentTotal;

    public String getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(String commentTotal) {
        this.commentTotal = commentTotal;
    }

    private String mediaType;

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public abstract void writeParcel(Parcel dest, int flags);

    /**
     * Reads, in order, 17 strings (id through linkUrl), then 4 ints (up, isPraise, isMember,
     * extra_permission), then the memberType list, vipTips, mediaType, is_collect, picList and
     * interval_time. This mirrors writeToParcel item for item.
     */
    protected BaseVideoSpaceDetailEntity(Parcel in) {
        id = in.readString();
        clickNum = in.readString();
        duration = in.readString();
        category = in.readString();
        commentType = in.readString();
        commentCid = in.readString();
        commentTotal = in.readString();
        personPrice = in.readString();
        groupPrice = in.readString();
        exPermission = in.readString();
        inPermission = in.readString();
        price = in.readString();
        buyStatus = in.readString();
        checkWord = in.readString();
        buyCid = in.readString();
        uid = in.readString();
        linkUrl = in.readString();
        up = in.readInt();
        isPraise = in.readInt();
        isMember = in.readInt();
        extra_permission = in.readInt();
        // createStringArrayList gives null when a null list was written, so memberType can come
        // back null.
        memberType = in.createStringArrayList();
        vipTips = in.readString();
        mediaType = in.readString();
        is_collect = in.readInt();
        // The list was written with writeList from string elements. The class loader is the one
        // for this class.
        picList = in.readArrayList(BaseVideoSpaceDetailEntity.class.getClassLoader());
        interval_time=in.readInt();
    }


    /**
     * Writes only this class's fields, so name, introduction and other subclass data are not
     * included. Their order must stay matched to the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(clickNum);
        dest.writeString(duration);
        dest.writeString(category);
        dest.writeString(commentType);
        dest.writeString(commentCid);
        dest.writeString(commentTotal);
        dest.writeString(personPrice);
        dest.writeString(groupPrice);
        dest.writeString(exPermission);
        dest.writeString(inPermission);
        dest.writeString(price);
        dest.writeString(buyStatus);
        dest.writeString(checkWord);
        dest.writeString(buyCid);
        dest.writeString(uid);
        dest.writeString(linkUrl);
        dest.writeInt(up);
        dest.writeInt(isPraise);
        dest.writeInt(isMember);
        dest.writeInt(extra_permission);
        dest.writeStringList(memberType);
        dest.writeString(vipTips);
        dest.writeString(mediaType);
        dest.writeInt(is_collect);
        dest.writeList(picList);
        dest.writeInt(interval_time);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints every field of this class, including checkWord, and none of the subclass values.
        return "BaseVideoSpaceDetailEntity{" +
                "id='" + id + '\'' +
                ", clickNum='" + clickNum + '\'' +
                ", duration='" + duration + '\'' +
                ", category='" + category + '\'' +
                ", commentType='" + commentType + '\'' +
                ", commentCid='" + commentCid + '\'' +
                ", commentTotal='" + commentTotal + '\'' +
                ", personPrice='" + personPrice + '\'' +
                ", groupPrice='" + groupPrice + '\'' +
                ", exPermission='" + exPermission + '\'' +
                ", inPermission='" + inPermission + '\'' +
                ", price='" + price + '\'' +
                ", buyStatus='" + buyStatus + '\'' +
                ", checkWord='" + checkWord + '\'' +
                ", buyCid='" + buyCid + '\'' +
                ", uid='" + uid + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", up=" + up +
                ", isPraise=" + isPraise +
                ", isMember=" + isMember +
                ", extra_permission=" + extra_permission +
                ", memberType=" + memberType +
                ", vipTips='" + vipTips + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", is_collect=" + is_collect +
                ", picList=" + picList +
                ", interval_time=" + interval_time +
                '}';
    }

    public ArrayList<String> getMemberType() {
        return memberType;
    }

    public void setMemberType(ArrayList<String> memberType) {
        this.memberType = memberType;
    }

    /**
     * No initialiser, so it is null until set or unparcelled.
     */
    @JSONField(name = "memberType")
    private ArrayList<String> memberType;
    @JSONField(name = "extra_permission")
    private int extra_permission;

    public int getExtra_permission() {
        return extra_permission;
    }

    public void setExtra_permission(int extra_permission) {
        this.extra_permission = extra_permission;
    }

    /**
     * An int here, while BaseDataEntity keeps its is_collect as a String.
     */
    private int is_collect;

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }



    /**
     * Null until set. It is written with writeList and read back with readArrayList.
     */
    private ArrayList<String> picList;

    public ArrayList<String> getPicList() {
        return picList;
    }

    public void setPicList(ArrayList<String> picList) {
        this.picList = picList;
    }


    /**
     * The last value in the parcel layout. A new field added after it must also be last in both
     * read and write.
     */
    private int interval_time;

    public int getInterval_time() {
        return interval_time;
    }

    public void setInterval_time(int interval_time) {
        this.interval_time = interval_time;
    }
}

/*
 * Carries one comment with its author, time, content, praise count and nested replies, as bound
 * from JSON. The first group of fields uses explicit JSON keys and starts as empty strings, 0 or
 * an empty list, so those getters return non-null values until a setter passes null. A second
 * group of reply, target and user-detail fields carries no key annotation and starts as null or 0.
 * The accessors pass values straight through, and toString prints the fields for logging.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Suppresses every warning category the compiler supports for this class.
 */
@SuppressWarnings("all")
public class CommunicateEntity {

    /**
     * Each JSON-bound string here starts as an empty string, so a missing key leaves "" rather
     * than null.
     */
    @JSONField(name = "id")
    private String id = "";

    @JSONField(name = "lid")
    private String lid = "";                //回复id

    @JSONField(name = "from_uid")
    private String from_uid = "";          //评论人id

    @JSONField(name = "reply_uid")
    private String reply_uid = "";         //被评论人id

    @JSONField(name = "parent_id")
    private String parent_id = "";         //上级评论id

    /**
     * The JSON key from_upicurl fills mImgUrl; the Java name and the key differ, so search by key
     * when tracing server data.
     */
    @JSONField(name = "from_upicurl")
    private String mImgUrl = "";

    @JSONField(name = "from_uname")
    private String mName = "";              //评论人名称

    @JSONField(name = "addTime")
    private String mTime = "";              //评论时间

    @JSONField(name = "content")
    private String mContent = "";           //评论内容

    /**
     * The praise count is held as text, so any arithmetic on it needs parsing first and writing
     * back as a string.
     */
    @JSONField(name = "praiseNum")
    private String mPraise = "";            //点赞数量

    @JSONField(name = "")
    private String mCommentNum = "";        //评论数量

    /**
     * An int flag that stays 0 when the key is absent.
     */
    @JSONField(name = "isPraise")
    private int isPraise = 0;             //是否点赞

    @JSONField(name = "")
    private String[] mIcons;                //头像

    /**
     * Nested replies come from the replyList key; the list starts empty, so iteration needs no
     * null check unless setComments is given null.
     */
    @JSONField(name = "replyList")
    private ArrayList<Comment> comments = new ArrayList<>();

    /**
     * From here on the fields have no JSONField annotation, so any JSON binding uses their default
     * property names; the ints default to 0 and the strings to null.
     */
    private int to_uid;              //目标用户

    private int reply_id;            //回复评论ID

    private String title;            //评论标题

    private int target_id;           //目标ID

    private int target_type;         //目标类型

    /**
     * isRead is a string, not a boolean, so callers compare its text.
     */
    private String isRead;

    private String reply_title;

    private String image;

    private String reply_content;

    private String reply_realname;

    private String from_realname;

    private String score;

    private String reply_image;

    private String from_image;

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

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getReply_uid() {
        return reply_uid;
    }

    public void setReply_uid(String reply_uid) {
        this.reply_uid = reply_uid;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this comment's replies.
     */
    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public String getmImgUrl() {
        return mImgUrl;
    }

    public void setmImgUrl(String mImgUrl) {
        this.mImgUrl = mImgUrl;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public String getmPraise() {
        return mPraise;
    }

    public void setmPraise(String mPraise) {
        this.mPraise = mPraise;
    }

    public String getmCommentNum() {
        return mCommentNum;
    }

    public void setmCommentNum(String mCommentNum) {
        this.mCommentNum = mCommentNum;
    }

    /**
     * Returns the array itself, so changes made by the caller show up in this object.
     */
    public String[] getmIcons() {
        return mIcons;
    }

    public void setmIcons(String[] mIcons) {
        this.mIcons = mIcons;
    }

    public int getTo_uid() {
        return to_uid;
    }

    /**
     * to_uid is an int while from_uid and reply_uid are strings, so ids from the two groups must
     * be converted before comparing.
     */
    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public int getTarget_type() {
        return target_type;
    }

    public void setTarget_type(int target_type) {
        this.target_type = target_type;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getReply_title() {
        return reply_title;
    }

    public void setReply_title(String reply_title) {
        this.reply_title = reply_title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getReply_realname() {
        return reply_realname;
    }

    public void setReply_realname(String reply_realname) {
        this.reply_realname = reply_realname;
    }

    public String getFrom_realname() {
        return from_realname;
    }

    public void setFrom_realname(String from_realname) {
        this.from_realname = from_realname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getReply_image() {
        return reply_image;
    }

    public void setReply_image(String reply_image) {
        this.reply_image = reply_image;
    }

    public String getFrom_image() {
        return from_image;
    }

    public void setFrom_image(String from_image) {
        this.from_image = from_image;
    }

    @Override
    public String toString() {
        // mIcons is printed with Arrays.toString so its elements appear instead of the array's
        // identity, and a null array prints as null; comments prints through each reply's own
        // toString.
        return "CommunicateEntity{" +
                "id='" + id + '\'' +
                ", lid='" + lid + '\'' +
                ", from_uid='" + from_uid + '\'' +
                ", reply_uid='" + reply_uid + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", mImgUrl='" + mImgUrl + '\'' +
                ", mName='" + mName + '\'' +
                ", mTime='" + mTime + '\'' +
                ", mContent='" + mContent + '\'' +
                ", mPraise='" + mPraise + '\'' +
                ", mCommentNum='" + mCommentNum + '\'' +
                ", isPraise=" + isPraise +
                ", mIcons=" + Arrays.toString(mIcons) +
                ", comments=" + comments +
                ", to_uid=" + to_uid +
                ", reply_id=" + reply_id +
                ", title='" + title + '\'' +
                ", target_id=" + target_id +
                ", target_type=" + target_type +
                ", isRead='" + isRead + '\'' +
                ", reply_title='" + reply_title + '\'' +
                ", image='" + image + '\'' +
                ", reply_content='" + reply_content + '\'' +
                ", reply_realname='" + reply_realname + '\'' +
                ", from_realname='" + from_realname + '\'' +
                ", score='" + score + '\'' +
                ", reply_image='" + reply_image + '\'' +
                '}';
    }
}

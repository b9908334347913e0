/*
 * Request body for adding a comment: the text, the target object's id and type, a reply id, and
 * image and video lists, each held as a plain field.
 */
package com.brivilio.mycs.doula.bean;

import java.util.List;

public class AddCommentReq {

    /**
     * content : A评论的内容
     * imgList : []
     * objId : 17
     * objType : 2
     * replyId : null
     * videoList : []
     */

    private String content;
    /**
     * A boxed Long, so the target id can stay null, unlike the primitive fields next to it.
     */
    private Long objId;
    private int objType;
    /**
     * A primitive long, so when it is never set it is 0, not the null shown in the sample above.
     */
    private long replyId;
    private List<String> imgList;
    private List<String> videoList;

    public String getContent() {
        return content;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public Long getObjId() {
        return objId;
    }

    public int getObjType() {
        return objType;
    }

    public long getReplyId() {
        return replyId;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setImgList(List<String>  imgList){
        this.imgList = imgList;
    }

    public void setObjId(Long objId){
        this.objId = objId;
    }

    public void setObjType(int objType){
        this.objType = objType;
    }

    public void setReplyId(long replyId){
        this.replyId = replyId;
    }

    public void setVideoList(List<String>  videoList){
        this.videoList = videoList;
    }

}

/*
 * One mutable message object goes from the sender to each subscriber. The sender sets only the
 * fields its action uses, and every other field keeps its Java default (null, 0 or false), so a
 * receiver must read those defaults as absent.
 */
package com.brivilio.mycs.app;

import com.brivilio.mycs.entity.AddressResp;
import com.brivilio.mycs.entity.task.TaskStaffsBean;

import java.util.List;

/**
 * The EventBus message of the app: an action name plus whatever that action carries.
 * urlList holds the course's widget.player.SwitchVideoModel play addresses (kept as a plain List).
 */
public class BusAction {
    /**
     * The key receivers compare to tell messages apart. No constructor sets it, so a message
     * posted without setAction carries null here.
     */
    private String action;
    private String data;
    /**
     * Untyped payload. The receiver casts it to whatever the sender stored, and a mismatched cast
     * throws ClassCastException on the receiving side, not when posting.
     */
    private Object content;
    private String type;
    /**
     * Kept as raw text. Nothing in this class parses these times or checks that the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    private String orgId;
    private String orgName;
    /**
     * For this field and the other numeric fields, 0 is both the default and a value a sender
     * could set, so a receiver cannot tell the two apart.
     */
    private int orgType;
    private String deptId;
    private String majorId;
    private String cateId;
    private String realName;
    private boolean collect;
    private boolean like;
    private int memberLevel;
    private int goldBeansPayStatus;
    private long total;
    private List urlList;
    private AddressResp.Record record;
    private List<TaskStaffsBean> taskStaffsSelectedBeans;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getGoldBeansPayStatus() {
        return goldBeansPayStatus;
    }

    public void setGoldBeansPayStatus(int goldBeansPayStatus) {
        this.goldBeansPayStatus = goldBeansPayStatus;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made through it after posting are seen by
     * everyone holding this message.
     */
    public List getUrlList() {
        return urlList;
    }

    /**
     * Stores the caller's reference without copying. The raw type lets any element type in, so
     * readers must cast each element.
     */
    public void setUrlList(List urlList) {
        this.urlList = urlList;
    }

    /**
     * The record is shared by reference, in the same way as the list.
     */
    public AddressResp.Record getRecord() {
        return record;
    }

    public void setRecord(AddressResp.Record record) {
        this.record = record;
    }

    public List<TaskStaffsBean> getTaskStaffsSelectedBeans() {
        return taskStaffsSelectedBeans;
    }
}

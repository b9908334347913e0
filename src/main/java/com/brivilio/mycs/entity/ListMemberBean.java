/*
 * Holds one membership record: user, member and package identifiers, a level, a name, creator and
 * updater ids, a deletion flag, and start, end, create and update times as strings. Every accessor
 * reads or writes its field directly, so unset longs and ints read 0 and unset strings read null.
 */
package com.brivilio.mycs.entity;

public class ListMemberBean {
    /**
     * The time fields are unparsed strings. A caller must parse them before comparing, and nothing
     * here checks that startTime comes before endTime.
     */
    private String createTime;
    /**
     * createUid, updateUid and userId are separate longs, and 0 is both the unset default and a
     * value that can be stored.
     */
    private long createUid;
    private String endTime;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored as given. 0 is also
     * the value when the field was never set.
     */
    private int isDel;
    private long memberId;
    private int memberLevel;
    private String name;
    private long packageId;
    private String startTime;
    private String updateTime;
    private long updateUid;
    private long userId;

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateUid() {
        return createUid;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsDel() {
        return isDel;
    }

    public long getMemberId() {
        return memberId;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getName() {
        return name;
    }

    public long getPackageId() {
        return packageId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUid() {
        return updateUid;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUid(long createUid) {
        this.createUid = createUid;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUid(long updateUid) {
        this.updateUid = updateUid;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

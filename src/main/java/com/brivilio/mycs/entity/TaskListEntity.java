/*
 * Makes eleven string fields of a task Parcelable. writeToParcel writes the fields in a fixed
 * order and the Parcel constructor reads them back in that same order. CREATOR is the entry point
 * Android uses to rebuild instances from a Parcel, and the getters and setters pass values through
 * unchanged.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A task in a task list; it goes to the task screens in an Intent.
 */
public class TaskListEntity implements Parcelable {

    /**
     * Every field is a String, including the times and remainCount, so the parcel code needs only
     * readString and writeString.
     */
    private String id;
    private String sopId;
    private String memberTaskId;
    private String name;
    private String picUrl;
    private String type;
    private String taskType;
    private String status;
    private String startTime;
    private String endTime;
    private String remainCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSopId() {
        return sopId;
    }

    public void setSopId(String sopId) {
        this.sopId = sopId;
    }

    public String getMemberTaskId() {
        return memberTaskId;
    }

    public void setMemberTaskId(String memberTaskId) {
        this.memberTaskId = memberTaskId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(String remainCount) {
        this.remainCount = remainCount;
    }

    /**
     * The public no-argument constructor leaves all fields null; the protected Parcel constructor
     * below is reached through CREATOR.
     */
    public TaskListEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; if a field were written after
     * name but not read here, picUrl would receive that field's value and every later field would
     * be off by one.
     */
    protected TaskListEntity(Parcel in) {
        // readString returns null for a null written by writeString, so unset fields come back as
        // null after the round trip.
        id = in.readString();
        sopId = in.readString();
        memberTaskId = in.readString();
        name = in.readString();
        picUrl = in.readString();
        type = in.readString();
        taskType = in.readString();
        status = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        remainCount = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors, which fits because
        // only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in TaskListEntity(Parcel); the flags
        // argument is not used.
        dest.writeString(id);
        dest.writeString(sopId);
        dest.writeString(memberTaskId);
        dest.writeString(name);
        dest.writeString(picUrl);
        dest.writeString(type);
        dest.writeString(taskType);
        dest.writeString(status);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(remainCount);
    }

    /**
     * Android looks up this public static field named CREATOR when unparceling, so renaming it or
     * making it non-static stops the object from being read back.
     */
    public static final Creator<TaskListEntity> CREATOR = new Creator<TaskListEntity>() {
        @Override
        public TaskListEntity createFromParcel(Parcel source) {
            return new TaskListEntity(source);
        }

        @Override
        public TaskListEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new TaskListEntity[size];
        }
    };
}

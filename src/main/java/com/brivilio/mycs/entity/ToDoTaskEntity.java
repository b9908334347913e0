/*
 * Represents a pending study task that can be built three ways: by fastjson through the @JSONField
 * names, by the JSONObject constructor that reads each key through HttpUtil, or from an Android
 * Parcel. writeToParcel and the private Parcel constructor must handle fields in exactly the same
 * order, because a Parcel is read by position. CREATOR links the two so Android can recreate the
 * object from a parcel.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.util.DateUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** 待学任务 */
public class ToDoTaskEntity implements Parcelable {
	@JSONField(name = "taskId")
	private int taskId;
	@JSONField(name = "taskName")
	private String taskName = "";
	@JSONField(name = "isEnd")
	private int isEnd;
	@JSONField(name = "courseId")
	private int courseId;
	@JSONField(name = "sopId")
	private int sopId;
	@JSONField(name = "")
	private String endTime = "";
	@JSONField(name = "rate")
	private int rate;
	@JSONField(name = "passed")
	private int passed;
	@JSONField(name = "userRate")
	private int userRate;
	@JSONField(name = "rank")
	private int rank;
	@JSONField(name = "isRead")
	private int isRead;

	/**
	 * passRate, enterpriseName, taskStatus, chaptersNum and image have no JSON annotation and are
	 * not read by the JSONObject constructor. They keep their defaults ("" or, for chaptersNum,
	 * null) until a setter is called.
	 */
	private String passRate = "";

	private String enterpriseName = "";

	private String taskStatus = "";

	private String chaptersNum;

	private String image = "";

	public ToDoTaskEntity() {

	}

	/**
	 * Reads values in the order writeToParcel wrote them: taskId, passRate, taskName, image,
	 * enterpriseName, then the remaining ints and endTime. Adding a field means inserting the read
	 * here and the matching write at the same position; otherwise every later value shifts onto
	 * the wrong field.
	 */
	private ToDoTaskEntity(Parcel in) {
		taskId = in.readInt();
		passRate = in.readString();
		taskName = in.readString();
		image = in.readString();
		enterpriseName = in.readString();
		isEnd = in.readInt();
		courseId = in.readInt();
		sopId = in.readInt();
		endTime = in.readString();
		rate = in.readInt();
		passed = in.readInt();
		userRate = in.readInt();
		rank = in.readInt();
		isRead = in.readInt();
	}

	/**
	 * Each key is read through HttpUtil and stored through its setter. Any JSONException from
	 * these reads propagates to the caller, so no partly built object is returned.
	 */
	public ToDoTaskEntity(JSONObject object) throws JSONException {
		setTaskId(HttpUtil.getInt(object, "taskId"));
		setTaskName(HttpUtil.getString(object, "taskName"));
		setIsEnd(HttpUtil.getInt(object, "isEnd"));
		setCourseId(HttpUtil.getInt(object, "courseId"));
		setSopId(HttpUtil.getInt(object, "sopId"));
		// The endTime value is multiplied by 1000 before formatting, so a JSON value of 1700
		// reaches formatDateDefault as 1700000. The stored field is the formatted string, not the
		// number.
		setEndTime(DateUtil.formatDateDefault(HttpUtil.getLong(object, "endTime") * 1000));
		setRate(HttpUtil.getInt(object, "rate"));
		setPassed(HttpUtil.getInt(object, "passed"));
		setUserRate(HttpUtil.getInt(object, "userRate"));
		setRank(HttpUtil.getInt(object, "rank"));
		setIsRead(HttpUtil.getInt(object, "isRead"));
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public String getPassRate() {
		return passRate;
	}

	public void setPassRate(String passRate) {
		this.passRate = passRate;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public String getChaptersNum() {
		return chaptersNum;
	}

	public void setChaptersNum(String chaptersNum) {
		this.chaptersNum = chaptersNum;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getIsEnd() {
		return isEnd;
	}

	public void setIsEnd(int isEnd) {
		this.isEnd = isEnd;
	}

	public int getSopId() {
		return sopId;
	}

	public void setSopId(int sopId) {
		this.sopId = sopId;
	}

	public int getPassed() {
		return passed;
	}

	public void setPassed(int passed) {
		this.passed = passed;
	}

	public int getUserRate() {
		return userRate;
	}

	public void setUserRate(int userRate) {
		this.userRate = userRate;
	}

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getRate() {
		return rate;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	/**
	 * Lists the task's ids, progress values and endTime, and leaves out passRate, image,
	 * enterpriseName, taskStatus, chaptersNum and isRead.
	 */
	@Override
	public String toString() {
		return "ToDoTaskEntity [id=" + taskId + ", taskName=" + taskName
				+ ", isEnd" + isEnd + ", courseId=" + courseId + ", sopId="
				+ sopId + ", endTime=" + endTime + ", rate=" + rate
				+ ", passed=" + passed + ", userRate=" + userRate + ", rank"
				+ rank + "]";
	}

	public static final Creator<ToDoTaskEntity> CREATOR = new Creator<ToDoTaskEntity>() {
		@Override
		public ToDoTaskEntity createFromParcel(Parcel in) {
			return new ToDoTaskEntity(in);
		}

		@Override
		public ToDoTaskEntity[] newArray(int size) {
			return new ToDoTaskEntity[size];
		}
	};

	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(taskId);
		parcel.writeString(passRate);
		parcel.writeString(taskName);
		parcel.writeString(image);
		parcel.writeString(enterpriseName);
		parcel.writeInt(isEnd);
		parcel.writeInt(courseId);
		parcel.writeInt(sopId);
		parcel.writeString(endTime);
		parcel.writeInt(rate);
		parcel.writeInt(passed);
		parcel.writeInt(userRate);
		parcel.writeInt(rank);
		parcel.writeInt(isRead);
	}
}

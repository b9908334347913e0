/*
 * Describes a department node with its id, name, parent id, level and binding fields, and can move
 * between Android components as a Parcelable or through Java serialization. The private Parcel
 * constructor and writeToParcel must agree on field order, and CREATOR rebuilds instances from
 * that stream.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

// 科室信息
public class DepartmentEntity implements Parcelable, Serializable {
	private String deptId;
	private String deptName;
	private String parentId;
	private int level;
	private int isHosp;

	/**
	 * Type is neither written by writeToParcel nor read by the Parcel constructor, so an instance
	 * rebuilt through CREATOR has Type 0; Java serialization does carry it.
	 */
	private int Type;

	private String bindUid;

	public int getIsHosp() {
		return isHosp;
	}

	public void setIsHosp(int isHosp) {
		this.isHosp = isHosp;
	}

	public String getBindUid() {
		return bindUid;
	}

	public void setBindUid(String bindUid) {
		this.bindUid = bindUid;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public DepartmentEntity() {}

	/**
	 * Fills only name, level and id; parentId and bindUid stay null, and isHosp and Type stay 0.
	 */
	public DepartmentEntity(String deptName, int level, String deptId) {
		this.deptName = deptName;
		this.level = level;
		this.deptId = deptId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * Reads six values in exactly the order writeToParcel writes them: three strings, two ints,
	 * then one string. Reordering either side shifts every later field.
	 */
	private DepartmentEntity(Parcel in) {
		deptId = in.readString();
		deptName = in.readString();
		parentId = in.readString();
		level = in.readInt();
		isHosp = in.readInt();
		bindUid = in.readString();
	}

	@Override
	public String toString() {
		return "DepartmentEntity{" +
				"deptId='" + deptId + '\'' +
				", deptName='" + deptName + '\'' +
				", level=" + level +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(deptId);
		dest.writeString(deptName);
		dest.writeString(parentId);
		dest.writeInt(level);
		dest.writeInt(isHosp);
		dest.writeString(bindUid);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<DepartmentEntity> CREATOR = new Creator<DepartmentEntity>() {

		@Override
		public DepartmentEntity createFromParcel(Parcel source) {
			return new DepartmentEntity(source);
		}

		@Override
		public DepartmentEntity[] newArray(int size) {
			return new DepartmentEntity[size];
		}
	};

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

}

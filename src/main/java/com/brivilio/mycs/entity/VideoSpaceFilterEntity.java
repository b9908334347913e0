/*
 * Holds four string settings of a video space filter, each starting as an empty string, and lets
 * instances travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (source, setting, internalPermission,
 * externalPermission), or values land in the wrong fields. The platform rebuilds instances through
 * CREATOR.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoSpaceFilterEntity implements Parcelable {

	/**
	 * The setters and the Parcel constructor can replace these empty defaults with null, so
	 * readers should not assume a non-null value.
	 */
	private String source = "";
	private String setting = "";
	private String internalPermission = "";
	private String externalPermission = "";

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSetting() {
		return setting;
	}

	public void setSetting(String setting) {
		this.setting = setting;
	}

	public String getInternalPermission() {
		return internalPermission;
	}

	public void setInternalPermission(String internalPermission) {
		this.internalPermission = internalPermission;
	}

	public String getExternalPermission() {
		return externalPermission;
	}

	public void setExternalPermission(String externalPermission) {
		this.externalPermission = externalPermission;
	}

	@Override
	public String toString() {
		return "VideoSpaceFilterEntity [source=" + source + ", setting="
				+ setting + ", internalPermission=" + internalPermission
				+ ", externalPermission=" + externalPermission + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these writes is the wire format; the reads in the Parcel constructor must
		// follow it exactly.
		dest.writeString(source);
		dest.writeString(setting);
		dest.writeString(internalPermission);
		dest.writeString(externalPermission);
	}
	
	public VideoSpaceFilterEntity(){
		
	}
	
	public VideoSpaceFilterEntity(Parcel in){
		source = in.readString();
		setting = in.readString();
		internalPermission = in.readString();
		externalPermission = in.readString();
	}
	
	/**
	 * Parcelable classes need a static CREATOR; it forwards to the Parcel constructor and sizes
	 * arrays for the platform.
	 */
	public static final Creator<VideoSpaceFilterEntity> CREATOR = new Parcelable.Creator<VideoSpaceFilterEntity>() {
		
		@Override
		public VideoSpaceFilterEntity createFromParcel(Parcel source) {
			
			return new VideoSpaceFilterEntity(source);
		}
		
		@Override
		public VideoSpaceFilterEntity[] newArray(int size) {
			return new VideoSpaceFilterEntity[size];
		}
	};
}

/*
 * Holds one video download record: the user, course, chapter and video it belongs to, the URL to
 * fetch, the expected size and a download state. The state is kept as the int ordinal of
 * DOWNLOAD_STATE rather than the enum itself, so it can be stored and queried as a plain number.
 * The download manager reads and writes these records through DownloadHelper.
 */
package com.brivilio.mycs.download;

public class DownloadBo {

	/**
	 * Records hold these as ordinal ints, so reordering or inserting constants changes what every
	 * stored state number means.
	 */
	public enum DOWNLOAD_STATE {
		READAY, LOADING, STOP, FAILED, SUCCEED
	}
	
	private int userId;
	private int courseId;
	private String courseName = "";
	private int chapterId;
	private String chapterName = "";
	/**
	 * A new record starts as READAY, ordinal 0, so it is queued until the manager picks it up.
	 */
	private int downloadState = DOWNLOAD_STATE.READAY.ordinal();
	private int videoId;
	private String videoUrl = "";
	/**
	 * Compared directly against FileUtil.getAvailableStorageSize before a download starts, so it
	 * must use the same unit.
	 */
	private long videoSize = 0;
	
	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public int getChapterId() {
		return chapterId;
	}

	public void setChapterId(int chapterId) {
		this.chapterId = chapterId;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}
	
	public int getDownloadState() {
		return downloadState;
	}

	public void setDownloadState(int downloadState) {
		this.downloadState = downloadState;
	}

	public int getVideoId() {
		return videoId;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public long getVideoSize() {
		return videoSize;
	}

	public void setVideoSize(long videoSize) {
		this.videoSize = videoSize;
	}

	@Override
	public String toString() {
		return "DownloadBo [userId=" + userId + ", courseId=" + courseId
				+ ", courseName=" + courseName + ", chapterId=" + chapterId
				+ ", chapterName=" + chapterName + ", downloadState=" + downloadState
				+ ", videoId=" + videoId + ", videoUrl=" + videoUrl + ", videoSize="
				+ videoSize + "]";
	}

	
}

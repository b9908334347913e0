/*
 * Chapter data for the course list: a display name and a read-write selection flag.
 */
package com.brivilio.mycs.adapter.course;

public interface IChapter {
	public boolean isSelected();
	public void setSelected(boolean isSelected);
	public String getChapterName();
}

/*
 * Course data for the course list: its name and the chapters shown under it.
 */
package com.brivilio.mycs.adapter.course;

import java.util.ArrayList;

public interface ICourse {

	public ArrayList<? extends IChapter> getChapter();
	public String getCourseName();
}

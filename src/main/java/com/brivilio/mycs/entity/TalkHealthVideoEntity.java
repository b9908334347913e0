/*
 * Carries a reduced video record of three strings (id, title and cover), using the same field
 * names as TalkHealthEntity, with plain accessors and no logic.
 */
package com.brivilio.mycs.entity;

/**
 * 讲堂视频实体
 */
public class TalkHealthVideoEntity {

	private String des_id;       //视频ID
	private String video_titile; //视频标题
	private String video_img;    //视频封面

	public String getDes_id() {
		return des_id;
	}

	public void setDes_id(String des_id) {
		this.des_id = des_id;
	}

	public String getVideo_titile() {
		return video_titile;
	}

	public void setVideo_titile(String video_titile) {
		this.video_titile = video_titile;
	}

	public String getVideo_img() {
		return video_img;
	}

	public void setVideo_img(String video_img) {
		this.video_img = video_img;
	}
	
	
}

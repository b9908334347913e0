/*
 * Holds one video record as plain strings, with a getter and setter pair per field and no logic or
 * validation. Counts, timestamps and flags such as video_praise, video_click, add_time and
 * video_recommend are all kept as text, so any arithmetic or comparison has to parse them first.
 */
package com.brivilio.mycs.entity;

/**
 * No field has an initializer, so every field starts as null, and each getter returns whatever was
 * last set.
 */
public class TalkHealthEntity {

	private String video_img;          //封面 
	private String des_id;             //id
	private String video_url;          //视频url
	private String video_titile;       //视频标题
	private String video_des;         //视频描述
	private String video_doctor_dep;  //厅室名
	/**
	 * disease_category_id and disease_category are separate fields; setting one does not update
	 * the other, so callers have to keep the two in step themselves.
	 */
	private String disease_category_id;  //病种
	private String video_category;     //视频分类
	/**
	 * video_recommend is a String as well, so any check on it depends on the text the source uses;
	 * nothing here turns it into a boolean.
	 */
	private String video_recommend;    //是否推荐
	private String video_photo_titile;  //视频截图
	/**
	 * add_time is stored exactly as given; no format or time zone is applied here.
	 */
	private String add_time;        //添加时间
	/**
	 * Stored as a String, so a praise count of "9" sorts after "12" when compared as text unless
	 * it is parsed to a number first.
	 */
	private String video_praise;     //点赞
	private String video_long;       //视频长
	/**
	 * video_click is also text, so incrementing it means parsing it, adding one and writing the
	 * string back.
	 */
	private String video_click;      //视频点击那个量
	private String add_uid;          //更新视频编号
	private String server_id;        //机构编号
	private String status;           //状态
	private String disease_category; //病种名称
	public String getDes_id() {
		return des_id;
	}
	public void setDes_id(String des_id) {
		this.des_id = des_id;
	}
	public String getVideo_img() {
		return video_img;
	}
	public void setVideo_img(String video_img) {
		this.video_img = video_img;
	}
	public String getVideo_url() {
		return video_url;
	}
	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}
	public String getVideo_titile() {
		return video_titile;
	}
	public void setVideo_titile(String video_titile) {
		this.video_titile = video_titile;
	}
	public String getVideo_des() {
		return video_des;
	}
	public void setVideo_des(String video_des) {
		this.video_des = video_des;
	}
	public String getVideo_doctor_dep() {
		return video_doctor_dep;
	}
	public void setVideo_doctor_dep(String video_doctor_dep) {
		this.video_doctor_dep = video_doctor_dep;
	}
	public String getDisease_category_id() {
		return disease_category_id;
	}
	public void setDisease_category_id(String disease_category_id) {
		this.disease_category_id = disease_category_id;
	}
	public String getVideo_category() {
		return video_category;
	}
	public void setVideo_category(String video_category) {
		this.video_category = video_category;
	}
	public String getVideo_recommend() {
		return video_recommend;
	}
	public void setVideo_recommend(String video_recommend) {
		this.video_recommend = video_recommend;
	}
	public String getVideo_photo_titile() {
		return video_photo_titile;
	}
	public void setVideo_photo_titile(String video_photo_titile) {
		this.video_photo_titile = video_photo_titile;
	}
	public String getAdd_time() {
		return add_time;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public String getVideo_praise() {
		return video_praise;
	}
	public void setVideo_praise(String video_praise) {
		this.video_praise = video_praise;
	}
	public String getVideo_long() {
		return video_long;
	}
	public void setVideo_long(String video_long) {
		this.video_long = video_long;
	}
	public String getVideo_click() {
		return video_click;
	}
	public void setVideo_click(String video_click) {
		this.video_click = video_click;
	}
	public String getAdd_uid() {
		return add_uid;
	}
	public void setAdd_uid(String add_uid) {
		this.add_uid = add_uid;
	}
	public String getServer_id() {
		return server_id;
	}
	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getDisease_category() {
		return disease_category;
	}
	public void setDisease_category(String disease_category) {
		this.disease_category = disease_category;
	}


	

}

/*
 * Carries one employee-paid goods item parsed by fastjson and passed between Android components as
 * a Parcelable. Each field is bound to a JSON key of its own name, and status holds one of the
 * STATUS_ string codes. writeToParcel and the private Parcel constructor move the same nine
 * strings in the same order, and CREATOR uses that constructor to rebuild items.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

// 员工代付item
public class EmployeePaidItemEntity implements Parcelable {

	@JSONField(name = "goodsName")
	private String goodsName;

	@JSONField(name = "id")
	private String id;

	@JSONField(name = "latestStaff")
	private String latestStaff;

	@JSONField(name = "picUrl")
	private String picUrl;

	@JSONField(name = "price")
	private String price;

	@JSONField(name = "totalApply")
	private String totalApply;

	/**
	 * Starts as "0", the STATUS_NOT_PAID value, until JSON or a setter replaces it. A parceled
	 * copy takes whatever was written, including null.
	 */
	@JSONField(name = "status")
	private String status="0";

	@JSONField(name = "comment_type")
	private String comment_type;


	@JSONField(name = "buy_cid")
	private String buy_cid;
	public String getComment_type() {
		return comment_type;
	}

	public void setComment_type(String comment_type) {
		this.comment_type = comment_type;
	}

	public String getBuy_cid() {
		return buy_cid;
	}

	public void setBuy_cid(String buy_cid) {
		this.buy_cid = buy_cid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	// 未代付
	public static final String STATUS_NOT_PAID = "0";
	// 代付成功
	public static final String STATUS_SUCCESS_PAID = "1";
	// 拒绝代付
	public static final String STATUS_REJECT_PAID = "2";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	/** 商品名称 */
	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/** 商品价格 */
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/** 最后申请代付人 */
	public String getLatestStaff() {
		return latestStaff;
	}

	public void setLatestStaff(String latestStaff) {
		this.latestStaff = latestStaff;
	}

	/** 累计申请次数 */
	public String getTotalApply() {
		return totalApply;
	}

	public void setTotalApply(String totalApply) {
		this.totalApply = totalApply;
	}

	public EmployeePaidItemEntity() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must match the Parcel constructor line for line: goodsName, id,
		// latestStaff, picUrl, price, totalApply, status, comment_type, buy_cid. A new field has
		// to go in at the same position on both sides.
		dest.writeString(goodsName);
		dest.writeString(id);
		dest.writeString(latestStaff);
		dest.writeString(picUrl);
		dest.writeString(price);
		dest.writeString(totalApply);
		dest.writeString(status);
		dest.writeString(comment_type);
		dest.writeString(buy_cid);
	}

	public static final Creator<EmployeePaidItemEntity> CREATOR = new Creator<EmployeePaidItemEntity>() {

		@Override
		public EmployeePaidItemEntity createFromParcel(Parcel source) {
			return new EmployeePaidItemEntity(source);
		}

		@Override
		public EmployeePaidItemEntity[] newArray(int size) {
			return new EmployeePaidItemEntity[size];
		}
	};

	/**
	 * Reads the fields in writeToParcel's order; a mismatch would shift each later value into the
	 * wrong field.
	 */
	private EmployeePaidItemEntity(Parcel in) {
		goodsName = in.readString();
		id = in.readString();
		latestStaff = in.readString();
		picUrl = in.readString();
		price = in.readString();
		totalApply = in.readString();
		status = in.readString();
		comment_type = in.readString();
		buy_cid = in.readString();
	}

}

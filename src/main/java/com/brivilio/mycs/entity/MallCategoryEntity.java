/*
 * One mall category parsed by fastjson: its name and, under the JSON key cateList, its
 * MallCategoryItemEntity entries. Both default to empty, so a category without cateList yields an
 * empty list.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 商场目录
 */
public class MallCategoryEntity {

	@JSONField(name = "name")
	private String name = "";

	@JSONField(name = "cateList")
	private ArrayList<MallCategoryItemEntity> items = new ArrayList<MallCategoryItemEntity>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<MallCategoryItemEntity> getItems() {
		return items;
	}

	public void setItems(ArrayList<MallCategoryItemEntity> items) {
		this.items = items;
	}

	@Override
	public String toString() {
		return "MallCategoryEntity [name=" + name + ", items=" + items + "]";
	}
}

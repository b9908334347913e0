/*
 * DAO for ConsultEntity rows on BaseDataDao's TemplateDAO storage. Every override only delegates
 * to the superclass, so bulk save, one-based paging, categroy-filtered counts and clearing behave
 * exactly as in BaseDataDao.
 */
package com.brivilio.mycs.db.dao;

import android.content.Context;

import com.brivilio.mycs.entity.ConsultEntity;
import com.brivilio.mycs.http.PageHelper;

import java.util.ArrayList;

public class ConsultEntityDao extends BaseDataDao<ConsultEntity> {

	/**
	 * Each new instance gets its own DBHelper, because BaseDataDao's constructor creates one from
	 * the context.
	 */
	public ConsultEntityDao(Context context) {
		super(context);
	}

	@Override
	public void saveAll(ArrayList<ConsultEntity> items) {
		super.saveAll(items);
	}

	@Override
	public ArrayList<ConsultEntity> loadPage(PageHelper helper) {
		return super.loadPage(helper);
	}

	@Override
	public ArrayList<ConsultEntity> loadPageByCategory(PageHelper helper, String category) {
		return super.loadPageByCategory(helper, category);
	}

	@Override
	public int countByCategory(String cat) {
		return super.countByCategory(cat);
	}

	@Override
	public int count() {
		return super.count();
	}

	@Override
	public void clearAll() {
		super.clearAll();
	}

}

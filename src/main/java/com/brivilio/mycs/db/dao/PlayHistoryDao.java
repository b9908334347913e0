/*
 * DAO for PlayHistoryEntity rows on BaseDataDao's TemplateDAO storage. Its overrides only call the
 * superclass, so saving, one-based paging, categroy-filtered counts and clearing behave exactly as
 * in BaseDataDao.
 */
package com.brivilio.mycs.db.dao;

import android.content.Context;

import com.brivilio.mycs.entity.PlayHistoryEntity;
import com.brivilio.mycs.http.PageHelper;

import java.util.ArrayList;

public class PlayHistoryDao extends BaseDataDao<PlayHistoryEntity> {

	public PlayHistoryDao(Context context) {
		// A new helper DBHelper is created for each instance by BaseDataDao's constructor.
		super(context);
	}

	@Override
	public void saveAll(ArrayList<PlayHistoryEntity> items) {
		super.saveAll(items);
	}
	@Override
	public ArrayList<PlayHistoryEntity> loadPageByCategory(PageHelper helper, String category) {
		return super.loadPageByCategory(helper, category);
	}

	@Override
	public ArrayList<PlayHistoryEntity> loadPage(PageHelper helper) {
		return super.loadPage(helper);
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

/*
 * Generic DAO over TemplateDAO, backed by a new helper-package DBHelper built from the given
 * context. It adds a bulk insert, reads one page at a time (optionally filtered on the categroy
 * column), row counts and clearing. Paging turns the helper's one-based page number and page size
 * into an "offset,count" limit string.
 */
package com.brivilio.mycs.db.dao;

import android.content.Context;

import com.brivilio.mycs.db.helper.DBHelper;
import com.brivilio.mycs.http.PageHelper;
import com.simple.util.db.operation.TemplateDAO;

import java.util.ArrayList;

public class BaseDataDao<T> extends TemplateDAO<T> {

	public BaseDataDao(Context context) {
		super(new DBHelper(context));
	}

	public void saveAll(ArrayList<T> items) {
		// Rows are inserted one call at a time in list order.
		for (int i = 0; i < items.size(); i++) {
			insert(items.get(i));
		}
	}

	public ArrayList<T> loadPageByCategory(PageHelper helper,String category){

		int pgSize = Integer.parseInt(helper.getPageSize());
		// Pages are one-based: page 3 with size 20 gives 2 * 20 = 40, so the limit is "40,20".
		// Both helper values must parse as integers, or NumberFormatException is thrown.
		int currentPg = Integer.parseInt(helper.currentPage()) - 1;
		return (ArrayList<T>) find(null, "categroy=?", new String[] { category }, null,
				null, null, currentPg * pgSize + "," + pgSize );
	}
	public ArrayList<T> loadPage(PageHelper helper){
		int pgSize = Integer.parseInt(helper.getPageSize());
		int currentPg = Integer.parseInt(helper.currentPage()) - 1;
		return (ArrayList<T>) find(null, null, null, null,
				null, null, currentPg * pgSize + "," + pgSize );
	}
	/**
	 * Counts by loading every matching row and taking the list size. A null or empty result gives
	 * 0.
	 */
	public int countByCategory(String cat){
		ArrayList<T> data =(ArrayList<T>) find(null, "categroy=?", new String[] { cat }, null,
				null, null, null );
		if(data==null || data.size()==0)
			return 0;
		else
			return data.size();
	}

	public int count(){
		ArrayList<T> data =(ArrayList<T>) find();
		if(data==null || data.size()==0)
			return 0;
		else
			return data.size();
	}

	public void clearAll(){
		deleteAll();
	}
}

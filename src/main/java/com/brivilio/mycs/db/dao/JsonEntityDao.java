/*
 * TemplateDAO-based DAO for JsonEntity records, each keyed by authKey and userId and backed by its
 * own helper-package DBHelper. It offers insert-if-absent, lookups that return a row only when
 * exactly one matches, an in-place json update, and deletion by key or of everything.
 */
package com.brivilio.mycs.db.dao;

import android.content.Context;

import com.brivilio.mycs.db.helper.DBHelper;
import com.brivilio.mycs.entity.JsonEntity;
import com.simple.util.db.operation.TemplateDAO;

import java.util.List;

public class JsonEntityDao extends TemplateDAO<JsonEntity> {

	public JsonEntityDao(Context context) {
		super(new DBHelper(context));
	}

	/**
	 * Saves the given JsonEntity if not already in the database.
	 */

	public void saveIfAbsent(JsonEntity toSave) {
		// Existence is checked with raw SQL against the JsonEntity table, so the insert is skipped
		// whenever the pair is already stored.
		if (isExist("select*from JsonEntity where authKey=? and userId=?",
				new String[]{toSave.getAuthKey(),toSave.getUserId()})) {
			return;
		}
		insert(toSave);
	}

	public void deleteByKey(String authKey,String userId) {
		delete("authKey=? and userId=?", new String[] { authKey ,userId});
	}

	public void clearAll(){
		deleteAll();
	}

	/**
	 * Find by authKey
	 */
	public JsonEntity findByAuthKey(String authKey){
		List<JsonEntity> jsList = find(null, "authKey=?", new String[] { authKey },
				null, null, null, null);
		// More than one match yields null, the same as no match. Because this lookup ignores
		// userId, an authKey shared by two users returns null.
		return jsList!=null && jsList.size() ==1 ? jsList.get(0):null;
	}
	public JsonEntity findByAuthKeyAndUserId(String authKey,String userId){
		List<JsonEntity> jsList = find(null, "authKey=? and userId=?", new String[] { authKey,userId },
				null, null, null, null);
		return jsList!=null && jsList.size() ==1 ? jsList.get(0):null;
	}

	public void updateJson(JsonEntity entity) {
		// Only the json column changes. If the key pair has no row, nothing is written.
		execSql("update JsonEntity set json=? where authKey=? and userId=?", (Object[]) new String[] { entity
				.getJson(), entity.getAuthKey(),entity.getUserId() });
	}
}

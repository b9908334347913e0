/*
 * Keeps account rows in the "account" table, keyed by user_id, behind a lazily created singleton.
 * toValues maps an entity to columns and replaces the password with a PBKDF2 hex digest. toEntity
 * maps a row back, so entities read from the table carry that digest as their password. The
 * Object-typed overrides cast to AccountEntity and delegate to the typed methods.
 */
package com.brivilio.mycs.db.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * 描述: 帐号管理
 */
public class AccountDao extends ColumnHelper {

	/**
	 * Volatile so the double-checked locking in getInstance hands other threads a fully
	 * constructed instance.
	 */
	private static volatile AccountDao instance;
	private Context context;

	@Override
	protected ContentValues toValues(Object obj) {
		return toValues((AccountEntity) obj);
	}

	@Override
	protected Object fromCursor(Cursor cursor) {
		return toEntity(cursor);
	}

	@Override
	public void replace(Object obj) {
		replace((AccountEntity) obj);
	}

	@Override
	public Object getById(int id) {
		return findById(id);
	}

	@Override
	public void save(Object obj) {
		saveOrUpdate((AccountEntity) obj);
	}

	/**
	 * Needs App.getInstance() to be ready on first use, and only the application context is kept.
	 */
	private AccountDao() {
		context = App.getInstance().getApplicationContext();
	}

	public static AccountDao getInstance() {
		if (null == instance) {
			synchronized (AccountDao.class) {
				if (null == instance) {
					instance = new AccountDao();
				}
			}
		}
		return instance;
	}

	protected ContentValues toValues(AccountEntity entity) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("user_id", entity.getUid());
		contentValues.put("account", entity.getAccount());
		contentValues.put("pwd", hashPassword(entity.getAccount(), entity.getPassword()));
		contentValues.put("type", entity.getType());
		return contentValues;
	}

	/**
	 * 密码只存其摘要（PBKDF2，以帐号为盐），不存明文
	 */
	private static String hashPassword(String account, String password) {
		try {
			// The salt is "account:" plus the account, so equal passwords give different digests
			// for different accounts. A null password or account is hashed as the text "null".
			PBEKeySpec spec = new PBEKeySpec(String.valueOf(password).toCharArray(), ("account:" + account).getBytes("UTF-8"), 10000, 256);
			StringBuilder sb = new StringBuilder();
			// A 256-bit key length yields 32 bytes, each printed as two lowercase hex digits; b &
			// 0xff turns byte -1 into 255, shown as "ff". The digest is therefore 64 characters.
			for (byte b : SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded()) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Any failure surfaces as an unchecked IllegalStateException, so saving throws instead
			// of storing a row.
			throw new IllegalStateException(e);
		}
	}

	protected AccountEntity toEntity(Cursor cursor) {
		AccountEntity entity = new AccountEntity();
		entity.setUid(getString(cursor, "user_id"));
		entity.setAccount(getString(cursor, "account"));
		entity.setPassword(getString(cursor, "pwd"));
		entity.setType(getString(cursor, "type"));
		return entity;
	}

	@Override
	public void saveAll(List list) {
	}

	public void saveOrUpdate(AccountEntity entity) {
		// Whether or not a row exists, a new row is always inserted, and the cursor is closed
		// after the insert.
		Cursor cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(buildQuery("account", new String[] { "user_id" }), new String[] { entity.getUid() });
		if (hasData(cursor)) {
			cursor.moveToFirst();
			removeByKey(entity.getUid());
		}
		com.brivilio.mycs.db.DBHelper.getInstance(context).insert("account", toValues(entity));
		MycsLog.info(entity.toString());
		cursor.close();
	}

	/**
	 * 通过用户id查找用户信息
	 */
	public AccountEntity findById(int id) {
		AccountEntity entity = null;
		Cursor cursor = null;
		// The int id is bound as text, so 42 becomes "42" and is matched against user_id. Null is
		// returned when no row matches.
		cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(buildQuery("account", new String[] { "user_id" }), new String[] { id + "" });
		if (hasData(cursor)) {
			cursor.moveToFirst();
			entity = toEntity(cursor);
		}
		cursor.close();
		return entity;
	}

	/**
	 * 通过用户id查询用户信息
	 */
	public AccountEntity findByKey(String key) {
		AccountEntity entity = null;
		Cursor cursor = null;
		cursor = com.brivilio.mycs.db.DBHelper.getInstance(context).rawQuery(buildQuery("account", new String[] { "user_id" }), new String[] { key });
		if (hasData(cursor)) {
			cursor.moveToFirst();
			entity = toEntity(cursor);
		}
		cursor.close();
		return entity;
	}

	@Override
	public List<AccountEntity> getAll() {
		return null;
	}

	@Override
	public void removeById(int id) {
		deleteByUid(id + "");
	}

	/**
	 * 移除单个帐号，通过用户id
	 */
	private void deleteByUid(String uid) {
		com.brivilio.mycs.db.DBHelper.getInstance(context).delete("account", "user_id = ?", new String[] { uid });
	}

	@Override
	public void removeByKey(String key) {
	}

	/**
	 * 增加或更新记录
	 */
	public void replace(AccountEntity entity) {
		removeByKey(entity.getUid());
		com.brivilio.mycs.db.DBHelper.getInstance(context).insert("account", toValues(entity));
	}

}

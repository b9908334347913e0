/*
 * Builds a SimpleDbHelper for the "cache.db" database at version 1, handing it four entity classes
 * along with a null argument. The class's own code is limited to that constructor call.
 */
package com.brivilio.mycs.db.helper;

import android.content.Context;

import com.brivilio.mycs.entity.ConsultEntity;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.entity.JsonEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.simple.util.db.operation.SimpleDbHelper;

public class DBHelper extends SimpleDbHelper {

	private static final String DB_NAME = "cache.db";
	/**数据版本号*/
	private static final int DB_VERSION = 1;
	/**创建的表*/
	private static final Class<?>[] ENTITY_CLASSES = {
			MallItemEntity.class,
			ConsultEntity.class,
			DoctorEntity.class,
			JsonEntity.class,
	};

	public DBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION, ENTITY_CLASSES);
	}
}

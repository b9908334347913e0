/*
 * Clears the database cache by calling clearAll on the MallItemDao obtained for the given context.
 */
package com.brivilio.mycs.util;

import android.content.Context;

import com.brivilio.mycs.db.dao.MallItemDao;

public class DbCacheUtils {

    /**
     * 清除数据库缓存
     */
    public static void clearDbCache(final Context context) {
        MallItemDao itemDao = MallItemDao.getInstance(context);
        itemDao.clearAll();
    }
}

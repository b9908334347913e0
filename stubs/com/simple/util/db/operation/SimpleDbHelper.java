// Stand-in for com.simple.util.db (a small SQLite ORM of unknown origin): an SQLiteOpenHelper that creates one table
// per entity class given (see TemplateDAO for how a class maps to a table); on a version change the tables are
// dropped and made again.
package com.simple.util.db.operation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.List;

public class SimpleDbHelper extends SQLiteOpenHelper {

    private final Class<?>[] entityClasses;

    public SimpleDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, Class<?>[] entityClasses) {
        super(context, name, factory, version);
        this.entityClasses = entityClasses;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<?> c : entityClasses) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(TemplateDAO.tableName(c)).append("\" (");
            List<Field> fields = TemplateDAO.columnFields(c);
            boolean hasId = false;
            for (Field f : fields) {
                String column = TemplateDAO.columnName(f);
                if (TemplateDAO.ID.equals(column)) {
                    hasId = true;
                    sql.append('"').append(column).append("\" INTEGER PRIMARY KEY AUTOINCREMENT,");
                } else {
                    sql.append('"').append(column).append("\" ").append(TemplateDAO.sqlType(f.getType())).append(',');
                }
            }
            if (!hasId) {
                sql.append('"').append(TemplateDAO.ID).append("\" INTEGER PRIMARY KEY AUTOINCREMENT,");
            }
            sql.setLength(sql.length() - 1);
            db.execSQL(sql.append(')').toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Class<?> c : entityClasses) {
            db.execSQL("DROP TABLE IF EXISTS \"" + TemplateDAO.tableName(c) + "\"");
        }
        onCreate(db);
    }
}

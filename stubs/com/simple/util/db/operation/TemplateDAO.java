// Stand-in for com.simple.util.db (a small SQLite ORM of unknown origin): reads and writes the entity T (the type
// argument of the DAO subclass) in its table. Table = @SimpleTable name, else the class's simple name; columns = the
// @SimpleColumn fields (by their names), else every non-static field (by its name); "_id" is the row key. Values
// always go in as parameters. The library's own method names are unknown (the code calls it by obfuscated ones), so
// these are named for what they do.
package com.simple.util.db.operation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.simple.util.db.annotation.SimpleColumn;
import com.simple.util.db.annotation.SimpleTable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TemplateDAO<T> {

    static final String ID = "_id";

    private final SimpleDbHelper helper;
    private final Class<T> entityClass;

    @SuppressWarnings("unchecked")
    public TemplateDAO(SimpleDbHelper helper) {
        this.helper = helper;
        Type type = getClass().getGenericSuperclass();
        Class<T> c = null;
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                c = (Class<T>) arg;
            }
        }
        this.entityClass = c;
    }

    static String tableName(Class<?> c) {
        SimpleTable table = c.getAnnotation(SimpleTable.class);
        return table != null ? table.name() : c.getSimpleName();
    }

    static List<Field> columnFields(Class<?> c) {
        List<Field> annotated = new ArrayList<>();
        List<Field> all = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                continue;
            }
            f.setAccessible(true);
            all.add(f);
            if (f.isAnnotationPresent(SimpleColumn.class)) {
                annotated.add(f);
            }
        }
        return annotated.isEmpty() ? all : annotated;
    }

    static String columnName(Field f) {
        SimpleColumn column = f.getAnnotation(SimpleColumn.class);
        return column != null ? column.name() : f.getName();
    }

    static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        return "TEXT";
    }

    private Class<T> entity() {
        if (entityClass == null) {
            throw new IllegalStateException(getClass().getName() + " does not name its entity class");
        }
        return entityClass;
    }

    /** Inserts the entity as a new row (its "_id", if any, is given by the table). */
    public long insert(T item) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columnFields(entity())) {
                String column = columnName(f);
                if (ID.equals(column)) {
                    continue;
                }
                Object v = f.get(item);
                if (v == null) {
                    values.putNull(column);
                } else if (v instanceof Boolean) {
                    values.put(column, (Boolean) v ? 1 : 0);
                } else if (v instanceof Number) {
                    values.put(column, v.toString());
                } else {
                    values.put(column, String.valueOf(v));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return helper.getWritableDatabase().insert("\"" + tableName(entity()) + "\"", null, values);
    }

    /** Rows matching the selection (a SQLiteDatabase.query with these parts), as entities. */
    public List<T> find(String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
                        String orderBy, String limit) {
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query("\"" + tableName(entity()) + "\"", columns, selection, selectionArgs, groupBy,
                having, orderBy, limit)) {
            List<T> out = new ArrayList<>();
            List<Field> fields = columnFields(entity());
            while (cursor.moveToNext()) {
                out.add(read(cursor, fields));
            }
            return out;
        }
    }

    /** Every row. */
    public List<T> find() {
        return find(null, null, null, null, null, null, null);
    }

    /** Whether the given query returns any row. */
    public boolean isExist(String sql, String[] selectionArgs) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, selectionArgs)) {
            return cursor.moveToFirst();
        }
    }

    /** Deletes the rows matching the where clause. */
    public int delete(String whereClause, String[] whereArgs) {
        return helper.getWritableDatabase().delete("\"" + tableName(entity()) + "\"", whereClause, whereArgs);
    }

    /** Deletes every row. */
    public int deleteAll() {
        return delete(null, null);
    }

    /** Runs a statement with its values bound as parameters. */
    public void execSql(String sql, Object[] bindArgs) {
        helper.getWritableDatabase().execSQL(sql, bindArgs == null ? new Object[0] : bindArgs);
    }

    private T read(Cursor cursor, List<Field> fields) {
        try {
            T item = entity().getDeclaredConstructor().newInstance();
            for (Field f : fields) {
                int index = cursor.getColumnIndex(columnName(f));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) {
                    f.set(item, cursor.getInt(index));
                } else if (t == long.class || t == Long.class) {
                    f.set(item, cursor.getLong(index));
                } else if (t == short.class || t == Short.class) {
                    f.set(item, cursor.getShort(index));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(item, (byte) cursor.getInt(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(item, cursor.getInt(index) != 0);
                } else if (t == float.class || t == Float.class) {
                    f.set(item, cursor.getFloat(index));
                } else if (t == double.class || t == Double.class) {
                    f.set(item, cursor.getDouble(index));
                } else if (t == String.class) {
                    f.set(item, cursor.getString(index));
                }
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

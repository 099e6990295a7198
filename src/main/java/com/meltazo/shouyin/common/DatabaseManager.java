/*
 * Maps plain entity objects to SQLite tables by reflection. init must run once before getInstance
 * returns a manager. The first use of each entity class through db() issues CREATE TABLE IF NOT
 * EXISTS for it. insert writes each non-null instance field except id as text, and query reads
 * rows back into a fresh instance made with the no-argument constructor, converting int and long
 * fields and giving every other field the string value.
 */
package com.meltazo.shouyin.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's SQLite database (Constants.DBName). Each entity class gets a table named after it, with
 * an autoincrement "id" and one column per instance field; rows are read back into new entities.
 * Where-arguments are always bound as parameters.
 */
public class DatabaseManager {

    /**
     * Null until init runs, so getInstance called before init returns null.
     */
    private static DatabaseManager instance;

    private final SQLiteOpenHelper helper;
    /**
     * Classes whose CREATE TABLE has already run in this process; a table made in an earlier run
     * is accepted because of IF NOT EXISTS.
     */
    private final Set<Class<?>> created = new HashSet<>();

    private DatabaseManager(Context context) {
        // Version 1 with empty onCreate and onUpgrade: no schema is built here, since db() creates
        // each table on demand.
        helper = new SQLiteOpenHelper(context, Constants.DBName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static void init(Context context) {
        // The application context is kept, so the helper holds no reference to a screen.
        instance = new DatabaseManager(context.getApplicationContext());
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    public void insert(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(entity.getClass())) {
                Object value = field.get(entity);
                // id is skipped so SQLite assigns it through AUTOINCREMENT. Null fields are
                // skipped and stored as NULL, which query skips when reading back. Other values
                // are stored through toString, so an int 5 is saved as "5".
                if (!field.getName().equals("id") && value != null) {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // db() runs before the insert, so the table exists by the time the row is written.
        db(entity.getClass()).insert(table(entity.getClass()), null, values);
    }

    /** Deletes the row with the lowest value in column, i.e. the oldest one by "id". */
    public void deleteFirst(Class<?> cls, String column) {
        // Example: with ids 3, 4 and 7 and column "id", only row 3 is removed.
        db(cls).execSQL("DELETE FROM " + table(cls) + " WHERE " + column + " = (SELECT MIN(" + column + ") FROM " + table(cls) + ")");
    }

    public void deleteWhere(Class<?> cls, String column, String[] args) {
        db(cls).delete(table(cls), column + " = ?", args);
    }

    public <T> List<T> getQueryAllByDesc(Class<T> cls, String column) {
        // Every column except id is declared TEXT, so ordering compares text: "9" sorts above "10"
        // in DESC order.
        return query(cls, null, null, column + " DESC");
    }

    public <T> List<T> getQueryByWhere(Class<T> cls, String column, String[] args) {
        return query(cls, column + " = ?", args, null);
    }

    public int queryCount(Class<?> cls) {
        // Counts every row of the class's table, creating the table first if this is its first
        // use.
        return (int) DatabaseUtils.queryNumEntries(db(cls), table(cls));
    }

    /** Sets column to value in the rows whose whereColumn equals whereValue. */
    public void updateByWhere(Class<?> cls, String whereColumn, String whereValue, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        // If no row matches, the call changes nothing and raises no error.
        db(cls).update(table(cls), values, whereColumn + " = ?", new String[]{whereValue});
    }

    private <T> List<T> query(Class<T> cls, String selection, String[] args, String orderBy) {
        List<T> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reflection throws part way through.
        try (Cursor cursor = db(cls).query(table(cls), null, selection, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                // Entities need an accessible no-argument constructor; if there is none, the
                // reflection exception is rethrown as IllegalStateException.
                T entity = cls.newInstance();
                for (Field field : fields(cls)) {
                    int index = cursor.getColumnIndex(field.getName());
                    // A missing column (a field added after the table was created, which IF NOT
                    // EXISTS never alters) or a NULL value leaves the field at its constructor
                    // default.
                    if (index < 0 || cursor.isNull(index)) continue;
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        field.set(entity, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(entity, cursor.getLong(index));
                    } else {
                        // Every other field type is given the cursor's String; Field.set throws
                        // IllegalArgumentException if the field cannot hold a String.
                        field.set(entity, cursor.getString(index));
                    }
                }
                list.add(entity);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private SQLiteDatabase db(Class<?> cls) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Set.add returns true only the first time, so the DDL runs once per class per process.
        if (created.add(cls)) {
            // Each non-id field becomes a TEXT column, whatever its Java type.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(cls) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(cls)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName()).append(" TEXT");
                }
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    private static String table(Class<?> cls) {
        // The table name is the simple class name, so two entity classes with the same simple name
        // share one table.
        return cls.getSimpleName();
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            // Static and synthetic fields are not persisted. setAccessible lets private fields be
            // read and written.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }
}

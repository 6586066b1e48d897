/*
 * Keeps teacher records in a single SQLite table that is created on first open and dropped and
 * rebuilt whenever the schema version rises. Rows are written from TeacherDbData objects and read
 * back into new ones, with the teacher's id string stored in its own column beside an integer row
 * key. Each read or write asks the helper for a writable database.
 */
package com.gallaro.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.gallaro.model.TeacherDbData;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Raising this value makes onUpgrade run, which discards every stored teacher row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "TeacherDataBase";

    private static final String TEACHER_TABLE = "teacher_table";


    // Teacher table column names
    private static final String ID = "id";
    private static final String TEACHER_ID = "teacher_id";
    private static final String FIRST_NAME = "first_name";
    private static final String USER_ROLE = "user_role";
    private static final String ADDED_DATE = "added_date";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The integer primary key fills itself on insert, so the readers below find teacher_id at
        // cursor index 1, first_name at 2, user_role at 3 and added_date at 4.
        String CREATE_TEACHER_TABLE = "CREATE TABLE " + TEACHER_TABLE + "("
                + ID + " INTEGER PRIMARY KEY,"
                + TEACHER_ID + " TEXT,"
                + FIRST_NAME + " TEXT,"
                + USER_ROLE + " TEXT,"
                + ADDED_DATE + " TEXT" + ")";
        db.execSQL(CREATE_TEACHER_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TEACHER_TABLE);

        // Create tables again
        onCreate(db);
    }

    /**
     * Adds a new row without looking for an existing teacher_id, so calling this twice with the
     * same id stores two rows.
     */
    public void insertData(TeacherDbData row) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(TEACHER_ID, row.getId());
        values.put(FIRST_NAME, row.getFirst_name());
        values.put(USER_ROLE, row.getUser_role());
        values.put(ADDED_DATE, row.getAdded_date());

        db.insert(TEACHER_TABLE, null, values);

        db.close(); // Closing database connection
    }

    public void updateTeacherData(TeacherDbData row) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TEACHER_ID, row.getId());
        values.put(FIRST_NAME, row.getFirst_name());
        values.put(USER_ROLE, row.getUser_role());
        values.put(ADDED_DATE, row.getAdded_date());
        // Matches on the teacher_id column, not the integer key; every row sharing that id is
        // overwritten, and nothing is inserted when no row matches.
        db.update(TEACHER_TABLE, values, TEACHER_ID + " = ?", new String[]{String.valueOf(row.getId())});
        db.close(); // Closing database connection
    }

    /**
     * Filters on first_name by exact match; the value is bound as an argument, not spliced into
     * the SQL.
     */
    public List<TeacherDbData> fetchAllTeacherWithName(String firstName) {
        List<TeacherDbData> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * from " + TEACHER_TABLE + " where " + TEACHER_TABLE + "." + FIRST_NAME + " = ?";


        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(firstName)});
        if (cursor != null)
            cursor.moveToFirst();

        AppUtil.showLogMessage("e", "Count of", "" + cursor.getCount());
        // The count check together with moveToFirst skips the loop on an empty result, so a name
        // with no match returns an empty list rather than null.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    TeacherDbData result = new TeacherDbData();
                    // Index 0, the integer row key, is never read; the teacher_id column is what
                    // feeds setId.
                    result.setId(cursor.getString(1));
                    result.setFirst_name(cursor.getString(2));
                    result.setUser_role(cursor.getString(3));
                    result.setAdded_date(cursor.getString(4));
                    list.add(result);
                    Log.e("Size", String.valueOf(list.size()));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return list;
    }

    public List<TeacherDbData> fetchAllTeacher() {
        List<TeacherDbData> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * from " + TEACHER_TABLE;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null)
            cursor.moveToFirst();

        AppUtil.showLogMessage("e", "Count of", "" + cursor.getCount());
        // Uses the same column mapping as the name query; an empty table gives an empty list.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    TeacherDbData result = new TeacherDbData();
                    result.setId(cursor.getString(1));
                    result.setFirst_name(cursor.getString(2));
                    result.setUser_role(cursor.getString(3));
                    result.setAdded_date(cursor.getString(4));
                    list.add(result);
                    Log.e("Size", String.valueOf(list.size()));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Removes every row but keeps the table and its schema, so later inserts work without
     * recreating it.
     */
    public void emptyTable() {
        AppUtil.showLogMessage("e", "WTF", "deleting table");
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteQuery = "DELETE from " + TEACHER_TABLE;
        db.execSQL(deleteQuery);
    }
}

package com.gallaro.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This is the class used for store user login details in sqlite database.
 */
public class SqliteDatabaseManager extends SQLiteOpenHelper {
    /**
     * @param context   context.
     */
    public SqliteDatabaseManager( Context context) {
        // The database is named "user" at version 1; raising the version number triggers
        // onUpgrade.
        super(context, "user", null, 1);
    }

    /**@param db create database table.*/
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE    TABLE user_table(id INTEGER PRIMARY KEY,email TEXT,name TEXT)");
    }

    /**
     * method for update database table.
     * @param db db.
     * @param oldVersion old version.
     * @param newVersion new version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and makes it again, so all stored rows are lost.
        db.execSQL("DROP TABLE IF EXISTS user_table");
        onCreate(db);
    }
}

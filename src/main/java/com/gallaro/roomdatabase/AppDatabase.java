/*
 * Declares the Room database at schema version 1 over three entity tables, with one DAO accessor
 * each; Room generates the implementation, and no schema file is exported.
 */
package com.gallaro.roomdatabase;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.gallaro.roomdatabase.dao.DownloadDao;
import com.gallaro.roomdatabase.dao.StudentDao;
import com.gallaro.roomdatabase.dao.TeacherDao;

@Database(entities = {TeacherPayments.class, StudentPayments.class, DownloadedData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract TeacherDao teacherDao();
    public abstract StudentDao studentDao();
    public abstract DownloadDao downloadDao();
}

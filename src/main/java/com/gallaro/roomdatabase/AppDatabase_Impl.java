/*
 * Opens the database behind AppDatabase with three tables (teacher_payments, student_payments and
 * downloaded_data) and hands out one DAO of each type. createOpenHelper builds a RoomOpenHelper
 * delegate that creates the tables on a fresh file, checks the on-disk shape of each table after a
 * migration, and on open stores the database handle and starts the invalidation tracker that
 * watches the three tables. The DAOs are built lazily on first request and all receive this same
 * object, so they share its open helper, transactions and tracker. clearAllTables empties the
 * three tables in one transaction and then compacts the file.
 */
package com.gallaro.roomdatabase;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.gallaro.roomdatabase.dao.DownloadDao;
import com.gallaro.roomdatabase.dao.DownloadDao_Impl;
import com.gallaro.roomdatabase.dao.StudentDao;
import com.gallaro.roomdatabase.dao.StudentDao_Impl;
import com.gallaro.roomdatabase.dao.TeacherDao;
import com.gallaro.roomdatabase.dao.TeacherDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, created on the first teacherDao() call; volatile so a thread that reads it without
   * taking the lock still sees a fully constructed instance.
   */
  private volatile TeacherDao _teacherDao;

  /**
   * Built lazily by studentDao() under the same scheme as _teacherDao.
   */
  private volatile StudentDao _studentDao;

  /**
   * Built lazily by downloadDao() under the same scheme as _teacherDao.
   */
  private volatile DownloadDao _downloadDao;

  /**
   * The returned helper opens the database named in configuration and sends its create, open and
   * upgrade events through the RoomOpenHelper built here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is for schema version 1. The two strings passed after it are the identity hash
    // and a legacy hash, which RoomOpenHelper checks against room_master_table when the database
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes this a no-op for a table that is already there. AUTOINCREMENT stops
        // SQLite from reusing ids of deleted rows. Every other column is nullable TEXT, amount
        // included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_payments` (`pay_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacher_id` TEXT, `plan_id` TEXT, `txn_id` TEXT, `validity` TEXT, `order_id` TEXT, `payment_mode` TEXT, `user_role` TEXT, `payment_status` TEXT, `amount` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_payments` (`pay_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacher_id` TEXT, `student_id` TEXT, `batch_id` TEXT, `al_ready_student` TEXT, `txn_id` TEXT, `order_id` TEXT, `amount` TEXT, `payment_mode` TEXT, `paid_on` TEXT, `payment_type` TEXT, `payment_status` TEXT)");
        // downloadId and progress are NOT NULL because DownloadedData holds them as int, which
        // cannot be null. The remaining columns come from String fields and accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` INTEGER NOT NULL, `uri` TEXT, `url` TEXT, `type` TEXT, `std_star` TEXT, `material_id` TEXT, `file_name` TEXT, `title` TEXT, `decscription` TEXT, `preview` TEXT, `download_date` TEXT, `progress` INTEGER NOT NULL)");
        // A single row with a fixed id holds the schema identity. INSERT OR REPLACE overwrites
        // that row instead of adding another, and the string written is the identity hash given to
        // RoomOpenHelper below, so a freshly created file passes the identity check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ec50882ad24ec8ea9be947883b30e026\")");
      }

      // Leaves room_master_table in place; when the tables are rebuilt, createAllTables rewrites
      // its one row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `teacher_payments`");
        _db.execSQL("DROP TABLE IF EXISTS `student_payments`");
        _db.execSQL("DROP TABLE IF EXISTS `downloaded_data`");
      }

      // Runs the builder's callbacks in list order after the tables exist; the null check covers a
      // database built with no callback list.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the handle first, then lets the invalidation tracker set up its bookkeeping on it.
      // User onOpen callbacks run last, so they see a database whose change tracking is already in
      // place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file. The first mismatch throws IllegalStateException with both shapes in the
      // message, which aborts the open. Each Column gives its name, type, not-null flag and
      // position in the primary key, where 0 means not in the key. For example, pay_id is INTEGER,
      // not null, key position 1.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 10 covers the ten columns without a resize: the table rounds up to 16 slots,
        // with a threshold of 12.
        final HashMap<String, TableInfo.Column> _columnsTeacherPayments = new HashMap<String, TableInfo.Column>(10);
        _columnsTeacherPayments.put("pay_id", new TableInfo.Column("pay_id", "INTEGER", true, 1));
        _columnsTeacherPayments.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", false, 0));
        _columnsTeacherPayments.put("plan_id", new TableInfo.Column("plan_id", "TEXT", false, 0));
        _columnsTeacherPayments.put("txn_id", new TableInfo.Column("txn_id", "TEXT", false, 0));
        _columnsTeacherPayments.put("validity", new TableInfo.Column("validity", "TEXT", false, 0));
        _columnsTeacherPayments.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0));
        _columnsTeacherPayments.put("payment_mode", new TableInfo.Column("payment_mode", "TEXT", false, 0));
        _columnsTeacherPayments.put("user_role", new TableInfo.Column("user_role", "TEXT", false, 0));
        _columnsTeacherPayments.put("payment_status", new TableInfo.Column("payment_status", "TEXT", false, 0));
        _columnsTeacherPayments.put("amount", new TableInfo.Column("amount", "TEXT", false, 0));
        // No foreign keys or indices are declared, so empty sets are expected; an index created by
        // hand in a migration would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherPayments = new TableInfo("teacher_payments", _columnsTeacherPayments, _foreignKeysTeacherPayments, _indicesTeacherPayments);
        final TableInfo _existingTeacherPayments = TableInfo.read(_db, "teacher_payments");
        // The comparison covers name, columns, foreign keys and indices, so an extra, missing or
        // retyped column ends up here.
        if (! _infoTeacherPayments.equals(_existingTeacherPayments)) {
          throw new IllegalStateException("Migration didn't properly handle teacher_payments(com.gallaro.roomdatabase.TeacherPayments).\n"
                  + " Expected:\n" + _infoTeacherPayments + "\n"
                  + " Found:\n" + _existingTeacherPayments);
        }
        // Same check for student_payments, sized for its twelve columns.
        final HashMap<String, TableInfo.Column> _columnsStudentPayments = new HashMap<String, TableInfo.Column>(12);
        _columnsStudentPayments.put("pay_id", new TableInfo.Column("pay_id", "INTEGER", true, 1));
        _columnsStudentPayments.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", false, 0));
        _columnsStudentPayments.put("student_id", new TableInfo.Column("student_id", "TEXT", false, 0));
        _columnsStudentPayments.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0));
        _columnsStudentPayments.put("al_ready_student", new TableInfo.Column("al_ready_student", "TEXT", false, 0));
        _columnsStudentPayments.put("txn_id", new TableInfo.Column("txn_id", "TEXT", false, 0));
        _columnsStudentPayments.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0));
        _columnsStudentPayments.put("amount", new TableInfo.Column("amount", "TEXT", false, 0));
        _columnsStudentPayments.put("payment_mode", new TableInfo.Column("payment_mode", "TEXT", false, 0));
        _columnsStudentPayments.put("paid_on", new TableInfo.Column("paid_on", "TEXT", false, 0));
        _columnsStudentPayments.put("payment_type", new TableInfo.Column("payment_type", "TEXT", false, 0));
        _columnsStudentPayments.put("payment_status", new TableInfo.Column("payment_status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentPayments = new TableInfo("student_payments", _columnsStudentPayments, _foreignKeysStudentPayments, _indicesStudentPayments);
        final TableInfo _existingStudentPayments = TableInfo.read(_db, "student_payments");
        if (! _infoStudentPayments.equals(_existingStudentPayments)) {
          throw new IllegalStateException("Migration didn't properly handle student_payments(com.gallaro.roomdatabase.StudentPayments).\n"
                  + " Expected:\n" + _infoStudentPayments + "\n"
                  + " Found:\n" + _existingStudentPayments);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadedData = new HashMap<String, TableInfo.Column>(13);
        _columnsDownloadedData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // downloadId and progress are flagged not null to match their NOT NULL declarations in
        // createAllTables; a migration that adds either as nullable fails this check.
        _columnsDownloadedData.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0));
        _columnsDownloadedData.put("uri", new TableInfo.Column("uri", "TEXT", false, 0));
        _columnsDownloadedData.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsDownloadedData.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsDownloadedData.put("std_star", new TableInfo.Column("std_star", "TEXT", false, 0));
        _columnsDownloadedData.put("material_id", new TableInfo.Column("material_id", "TEXT", false, 0));
        _columnsDownloadedData.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsDownloadedData.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDownloadedData.put("decscription", new TableInfo.Column("decscription", "TEXT", false, 0));
        _columnsDownloadedData.put("preview", new TableInfo.Column("preview", "TEXT", false, 0));
        _columnsDownloadedData.put("download_date", new TableInfo.Column("download_date", "TEXT", false, 0));
        _columnsDownloadedData.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedData = new TableInfo("downloaded_data", _columnsDownloadedData, _foreignKeysDownloadedData, _indicesDownloadedData);
        final TableInfo _existingDownloadedData = TableInfo.read(_db, "downloaded_data");
        if (! _infoDownloadedData.equals(_existingDownloadedData)) {
          throw new IllegalStateException("Migration didn't properly handle downloaded_data(com.gallaro.roomdatabase.DownloadedData).\n"
                  + " Expected:\n" + _infoDownloadedData + "\n"
                  + " Found:\n" + _existingDownloadedData);
        }
      }
    }, "ec50882ad24ec8ea9be947883b30e026", "12629b4b9ebc5c1a298f063cfa50d5a0");
    // The helper configuration carries the database name and the callback above; the factory from
    // the builder decides which SQLiteOpenHelper implementation actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker observes exactly these three tables; a table left out here would not notify
   * observers when its rows change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "teacher_payments","student_payments","downloaded_data");
  }

  /**
   * Rejects calls on the main thread and deletes every row of the three tables in one transaction,
   * so either all three are cleared or none is. It then forces a full WAL checkpoint so the
   * deletions reach the main file, and runs VACUUM to shrink that file.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `teacher_payments`");
      _db.execSQL("DELETE FROM `student_payments`");
      _db.execSQL("DELETE FROM `downloaded_data`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed even if a DELETE throws. Without
      // setTransactionSuccessful, this rolls the deletions back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction opened
      // by the caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking. The unsynchronised read serves every call after the first, and the
   * second check under the lock stops two racing threads from each building a TeacherDao_Impl.
   */
  @Override
  public TeacherDao teacherDao() {
    if (_teacherDao != null) {
      return _teacherDao;
    } else {
      synchronized(this) {
        if(_teacherDao == null) {
          _teacherDao = new TeacherDao_Impl(this);
        }
        return _teacherDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as teacherDao().
   */
  @Override
  public StudentDao studentDao() {
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as teacherDao().
   */
  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }
}

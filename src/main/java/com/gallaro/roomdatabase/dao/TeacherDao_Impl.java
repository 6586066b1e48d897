/*
 * Persists TeacherPayments rows in teacher_payments through a RoomDatabase, following the same
 * pattern as the student DAO but with ten columns. Three statement holders built in the
 * constructor are reused by the write methods, each of which wraps its work in its own
 * transaction. Queries take a pooled RoomSQLiteQuery, copy cursor columns into new entities
 * through their setters, and always close the cursor and release the query before returning.
 */
package com.gallaro.roomdatabase.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.gallaro.roomdatabase.TeacherPayments;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TeacherDao_Impl implements TeacherDao {
  /**
   * Source of every transaction and cursor here; the DAO uses it but never closes it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTeacherPayments;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTeacherPayments;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TeacherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherPayments = new EntityInsertionAdapter<TeacherPayments>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes: pay_id is 1 and amount is 10. A pay_id of 0
        // becomes NULL through nullif, and a constraint clash aborts the statement with an
        // exception.
        return "INSERT OR ABORT INTO `teacher_payments`(`pay_id`,`teacher_id`,`plan_id`,`txn_id`,`validity`,`order_id`,`payment_mode`,`user_role`,`payment_status`,`amount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherPayments value) {
        stmt.bindLong(1, value.getPay_id());
        // A null field has to go through bindNull, since bindString refuses null values.
        if (value.getTeacher_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacher_id());
        }
        if (value.getPlan_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlan_id());
        }
        if (value.getTxn_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTxn_id());
        }
        if (value.getValidity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidity());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrder_id());
        }
        if (value.getPayment_mode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPayment_mode());
        }
        if (value.getUser_role() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUser_role());
        }
        if (value.getPayment_status() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_status());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAmount());
        }
      }
    };
    this.__deletionAdapterOfTeacherPayments = new EntityDeletionOrUpdateAdapter<TeacherPayments>(__db) {
      @Override
      public String createQuery() {
        // Matching on pay_id alone means a TeacherPayments with only its id set is enough to
        // remove the stored row.
        return "DELETE FROM `teacher_payments` WHERE `pay_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherPayments value) {
        stmt.bindLong(1, value.getPay_id());
      }
    };
    // Shared compiled statement; callers must release what they acquire so the next call can reuse
    // it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teacher_payments";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(TeacherPayments... value) {
    // One transaction covers the whole array, so either every entity is stored or, when one insert
    // throws, none of them stay.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherPayments.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TeacherPayments payments) {
    __db.beginTransaction();
    try {
      // The number of rows deleted is not returned to the caller; a pay_id that matches nothing
      // still commits normally.
      __deletionAdapterOfTeacherPayments.handle(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally after the transaction ends, so the statement is returned on
      // both success and failure.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TeacherPayments> getAll() {
    final String _sql = "SELECT * FROM teacher_payments";
    // Zero bind arguments; the pooled query must be released after the cursor is done, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looking up every index up front makes a schema mismatch fail with IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfPayId = _cursor.getColumnIndexOrThrow("pay_id");
      final int _cursorIndexOfTeacherId = _cursor.getColumnIndexOrThrow("teacher_id");
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfTxnId = _cursor.getColumnIndexOrThrow("txn_id");
      final int _cursorIndexOfValidity = _cursor.getColumnIndexOrThrow("validity");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfUserRole = _cursor.getColumnIndexOrThrow("user_role");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      // Initial capacity equals the row count, so no resizing happens; with no rows the list is
      // empty rather than null.
      final List<TeacherPayments> _result = new ArrayList<TeacherPayments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherPayments _item;
        _item = new TeacherPayments();
        _item.setPay_id(_cursor.getInt(_cursorIndexOfPayId));
        _item.setTeacher_id(_cursor.getString(_cursorIndexOfTeacherId));
        _item.setPlan_id(_cursor.getString(_cursorIndexOfPlanId));
        _item.setTxn_id(_cursor.getString(_cursorIndexOfTxnId));
        _item.setValidity(_cursor.getString(_cursorIndexOfValidity));
        _item.setOrder_id(_cursor.getString(_cursorIndexOfOrderId));
        _item.setPayment_mode(_cursor.getString(_cursorIndexOfPaymentMode));
        _item.setUser_role(_cursor.getString(_cursorIndexOfUserRole));
        _item.setPayment_status(_cursor.getString(_cursorIndexOfPaymentStatus));
        _item.setAmount(_cursor.getString(_cursorIndexOfAmount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TeacherPayments findByPaymentStatus(String lPaymentsStatus) {
    // The caller's string is used as a LIKE pattern, so % matches any run of characters; passing
    // null matches no rows and yields null.
    final String _sql = "SELECT * FROM teacher_payments where payment_status LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lPaymentsStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lPaymentsStatus);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPayId = _cursor.getColumnIndexOrThrow("pay_id");
      final int _cursorIndexOfTeacherId = _cursor.getColumnIndexOrThrow("teacher_id");
      final int _cursorIndexOfPlanId = _cursor.getColumnIndexOrThrow("plan_id");
      final int _cursorIndexOfTxnId = _cursor.getColumnIndexOrThrow("txn_id");
      final int _cursorIndexOfValidity = _cursor.getColumnIndexOrThrow("validity");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfUserRole = _cursor.getColumnIndexOrThrow("user_role");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final TeacherPayments _result;
      // Only one entity is built even if several rows match; which one comes first is left to
      // SQLite, as the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new TeacherPayments();
        _result.setPay_id(_cursor.getInt(_cursorIndexOfPayId));
        _result.setTeacher_id(_cursor.getString(_cursorIndexOfTeacherId));
        _result.setPlan_id(_cursor.getString(_cursorIndexOfPlanId));
        _result.setTxn_id(_cursor.getString(_cursorIndexOfTxnId));
        _result.setValidity(_cursor.getString(_cursorIndexOfValidity));
        _result.setOrder_id(_cursor.getString(_cursorIndexOfOrderId));
        _result.setPayment_mode(_cursor.getString(_cursorIndexOfPaymentMode));
        _result.setUser_role(_cursor.getString(_cursorIndexOfUserRole));
        _result.setPayment_status(_cursor.getString(_cursorIndexOfPaymentStatus));
        _result.setAmount(_cursor.getString(_cursorIndexOfAmount));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllPayments() {
    final String _sql = "SELECT COUNT(*) from teacher_payments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // SQLite always returns one row for COUNT(*), so this reads the count directly, for example
      // 0 for an empty table; the fallback of 0 applies only when the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

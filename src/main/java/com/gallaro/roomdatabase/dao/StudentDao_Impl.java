/*
 * Persists StudentPayments rows in the student_payments table through a RoomDatabase. The
 * constructor builds three reusable statement holders once, and each write method runs its
 * statement inside its own transaction. The read methods bind a pooled query, walk the returned
 * cursor into entity objects or a count, then close the cursor and release the query in a finally
 * block. The insert binds twelve columns in a fixed order that bind must follow, deleting one
 * entity matches on pay_id alone, and the delete that takes no arguments empties the table.
 */
package com.gallaro.roomdatabase.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.gallaro.roomdatabase.StudentPayments;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class StudentDao_Impl implements StudentDao {
  /**
   * Shared by every adapter and query here; all transactions and cursors in this class come from
   * it, and no method closes it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStudentPayments;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStudentPayments;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public StudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered by their position in the column list, so bind must use 1 for
    // pay_id through 12 for payment_status; adding a column means changing the query and bind
    // together.
    this.__insertionAdapterOfStudentPayments = new EntityInsertionAdapter<StudentPayments>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pay_id of 0 into NULL, so an entity whose id was never set is
        // inserted without an explicit key; OR ABORT makes a constraint clash throw instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `student_payments`(`pay_id`,`teacher_id`,`student_id`,`batch_id`,`al_ready_student`,`txn_id`,`order_id`,`amount`,`payment_mode`,`paid_on`,`payment_type`,`payment_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentPayments value) {
        stmt.bindLong(1, value.getPay_id());
        // Each nullable String field gets bindNull rather than bindString, because Android's
        // bindString rejects a null value with an exception.
        if (value.getTeacher_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeacher_id());
        }
        if (value.getStudent_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudent_id());
        }
        if (value.getBatch_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBatch_id());
        }
        if (value.getAl_ready_student() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAl_ready_student());
        }
        if (value.getTxn_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTxn_id());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrder_id());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAmount());
        }
        if (value.getPayment_mode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_mode());
        }
        if (value.getPaid_on() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaid_on());
        }
        if (value.getPayment_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPayment_type());
        }
        if (value.getPayment_status() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPayment_status());
        }
      }
    };
    // Only pay_id is bound, so any entity carrying the same id deletes the stored row whatever its
    // other fields hold; an id with no stored row deletes nothing.
    this.__deletionAdapterOfStudentPayments = new EntityDeletionOrUpdateAdapter<StudentPayments>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `student_payments` WHERE `pay_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentPayments value) {
        stmt.bindLong(1, value.getPay_id());
      }
    };
    // The statement is compiled once and reused across calls, so each acquire must be paired with
    // a release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM student_payments";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(StudentPayments... value) {
    // All entities passed in one call share this transaction: if the third of five breaks a
    // constraint, the exception skips setTransactionSuccessful and endTransaction rolls back the
    // two already inserted. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentPayments.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StudentPayments payments) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStudentPayments.handle(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Removes every row with one statement; the row count returned by executeUpdateDelete is
    // discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement goes back even when
      // the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<StudentPayments> getAll() {
    final String _sql = "SELECT * FROM student_payments";
    // The 0 is the number of bind arguments; the query object comes from a pool and is handed back
    // by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop rather than per row; a missing column
      // throws IllegalArgumentException before any entity is built.
      final int _cursorIndexOfPayId = _cursor.getColumnIndexOrThrow("pay_id");
      final int _cursorIndexOfTeacherId = _cursor.getColumnIndexOrThrow("teacher_id");
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
      final int _cursorIndexOfAlReadyStudent = _cursor.getColumnIndexOrThrow("al_ready_student");
      final int _cursorIndexOfTxnId = _cursor.getColumnIndexOrThrow("txn_id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfPaidOn = _cursor.getColumnIndexOrThrow("paid_on");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("payment_type");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      // Presizing to getCount avoids regrowth; an empty table yields an empty list, never null.
      final List<StudentPayments> _result = new ArrayList<StudentPayments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentPayments _item;
        _item = new StudentPayments();
        _item.setPay_id(_cursor.getInt(_cursorIndexOfPayId));
        _item.setTeacher_id(_cursor.getString(_cursorIndexOfTeacherId));
        _item.setStudent_id(_cursor.getString(_cursorIndexOfStudentId));
        _item.setBatch_id(_cursor.getString(_cursorIndexOfBatchId));
        _item.setAl_ready_student(_cursor.getString(_cursorIndexOfAlReadyStudent));
        _item.setTxn_id(_cursor.getString(_cursorIndexOfTxnId));
        _item.setOrder_id(_cursor.getString(_cursorIndexOfOrderId));
        _item.setAmount(_cursor.getString(_cursorIndexOfAmount));
        _item.setPayment_mode(_cursor.getString(_cursorIndexOfPaymentMode));
        _item.setPaid_on(_cursor.getString(_cursorIndexOfPaidOn));
        _item.setPayment_type(_cursor.getString(_cursorIndexOfPaymentType));
        _item.setPayment_status(_cursor.getString(_cursorIndexOfPaymentStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StudentPayments findByPaymentStatus(String lPaymentsStatus) {
    // LIKE lets the caller pass % and _ wildcards, and SQLite's default LIKE ignores ASCII case,
    // so "paid" also matches "PAID". A null argument makes the comparison NULL, so no row matches
    // and the method returns null.
    final String _sql = "SELECT * FROM student_payments where payment_status LIKE  ?";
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
      final int _cursorIndexOfStudentId = _cursor.getColumnIndexOrThrow("student_id");
      final int _cursorIndexOfBatchId = _cursor.getColumnIndexOrThrow("batch_id");
      final int _cursorIndexOfAlReadyStudent = _cursor.getColumnIndexOrThrow("al_ready_student");
      final int _cursorIndexOfTxnId = _cursor.getColumnIndexOrThrow("txn_id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfPaidOn = _cursor.getColumnIndexOrThrow("paid_on");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("payment_type");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final StudentPayments _result;
      // Only the first row is read; with no ORDER BY, the query does not fix which match comes
      // first when several rows share a status.
      if(_cursor.moveToFirst()) {
        _result = new StudentPayments();
        _result.setPay_id(_cursor.getInt(_cursorIndexOfPayId));
        _result.setTeacher_id(_cursor.getString(_cursorIndexOfTeacherId));
        _result.setStudent_id(_cursor.getString(_cursorIndexOfStudentId));
        _result.setBatch_id(_cursor.getString(_cursorIndexOfBatchId));
        _result.setAl_ready_student(_cursor.getString(_cursorIndexOfAlReadyStudent));
        _result.setTxn_id(_cursor.getString(_cursorIndexOfTxnId));
        _result.setOrder_id(_cursor.getString(_cursorIndexOfOrderId));
        _result.setAmount(_cursor.getString(_cursorIndexOfAmount));
        _result.setPayment_mode(_cursor.getString(_cursorIndexOfPaymentMode));
        _result.setPaid_on(_cursor.getString(_cursorIndexOfPaidOn));
        _result.setPayment_type(_cursor.getString(_cursorIndexOfPaymentType));
        _result.setPayment_status(_cursor.getString(_cursorIndexOfPaymentStatus));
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
    final String _sql = "SELECT COUNT(*) from student_payments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, giving 0; the else branch only covers a
      // cursor with no rows at all. With three stored payments the result is 3.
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

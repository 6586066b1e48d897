/*
 * Declares the queries on the student_payments table: a full read, inserts, deletion of one row or
 * of all rows, a lookup by payment_status and a row count.
 */
package com.gallaro.roomdatabase.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.gallaro.roomdatabase.StudentPayments;

import java.util.List;

@Dao
public interface StudentDao {
    @Query("SELECT * FROM student_payments")
    List<StudentPayments> getAll();

    @Insert
    void insertAll(StudentPayments... payments);

    @Delete
    void delete(StudentPayments payments);

    @Query("DELETE FROM student_payments")
    void delete();

    /**
     * LIKE makes % and _ in the argument act as wildcards, so a pattern can match several
     * statuses.
     */
    @Query("SELECT * FROM student_payments where payment_status LIKE  :lPaymentsStatus")
    StudentPayments findByPaymentStatus(String lPaymentsStatus);

    @Query("SELECT COUNT(*) from student_payments")
    int countAllPayments();
}

/*
 * Declares the operations on teacher_payments that TeacherDao_Impl carries out: bulk insert,
 * delete by entity or of all rows, listing, a lookup by status and a row count.
 */
package com.gallaro.roomdatabase.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.gallaro.roomdatabase.TeacherPayments;

import java.util.List;

@Dao
public interface TeacherDao {
    @Insert
    public void insertAll(TeacherPayments... payments);
    @Delete
    public void delete(TeacherPayments payments);

    // Delete all payments from the table
    @Query("DELETE FROM teacher_payments")
    public void delete();

    @Query("SELECT * FROM teacher_payments")
    public List<TeacherPayments> getAll();

    /**
     * Returns only the first row that LIKE matches, or null when none does.
     */
    @Query("SELECT * FROM teacher_payments where payment_status LIKE  :lPaymentsStatus")
    public TeacherPayments findByPaymentStatus(String lPaymentsStatus);

    @Query("SELECT COUNT(*) from teacher_payments")
    int countAllPayments();
}

/*
 * Declares the queries on the downloaded_data table: observable reads that re-emit when the table
 * changes, direct reads, inserts, deletes, and updates keyed by file_name that return how many
 * rows they changed.
 */
package com.gallaro.roomdatabase.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.gallaro.roomdatabase.DownloadedData;

import java.util.List;

@Dao
public interface DownloadDao {
    @Query("SELECT * FROM downloaded_data")
    LiveData<List<DownloadedData>> getAll();

    /**
     * The same rows read at once on the calling thread, for a caller that does not observe.
     */
    @Query("SELECT * FROM downloaded_data")
    List<DownloadedData> getAllDownLoads();

    @Insert
    void insertAll(DownloadedData... payments);

    @Delete
    void delete(DownloadedData payments);

    @Query("DELETE FROM downloaded_data")
    void delete();

    /**
     * Returns the number of rows the WHERE matched, 0 when no row has this file_name; every row
     * sharing the name gets the same progress.
     */
    @Query("UPDATE downloaded_data SET progress =:percentage where file_name =:name")
    int updateDownLoad(int percentage, String name);

    @Query("UPDATE downloaded_data SET std_star ='1' where file_name =:name")
    int updateRatingStatus(String name);

    /**
     * LIKE treats % and _ in name as wildcards; only the first matching row is returned, or null
     * when none matches.
     */
    @Query("SELECT * FROM downloaded_data where file_name LIKE  :name")
    DownloadedData findByDownloadname(String name);

    @Query("SELECT COUNT(*) from downloaded_data")
    int countAllDownLoads();

    @Query("SELECT *FROM downloaded_data  where file_name =:name AND progress =:percentage")
    DownloadedData checkFileisAvailable(String name, int percentage);

    @Query("SELECT progress FROM downloaded_data  where file_name =:name")
    LiveData<Integer> downLoadPercentage(String name);



}

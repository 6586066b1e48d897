/*
 * Implements DownloadDao on a RoomDatabase by running SQL against the downloaded_data table.
 * Writes use statements built once in the constructor: each call acquires one, binds its
 * arguments, executes it inside a transaction and releases it after the transaction ends. One-off
 * reads acquire a pooled RoomSQLiteQuery, run it with __db.query, copy the cursor column by column
 * into DownloadedData objects, and close the cursor and release the query in a finally block. The
 * two LiveData reads instead keep their query for the life of the returned object and re-run it
 * whenever the invalidation tracker reports a change to downloaded_data.
 */
package com.gallaro.roomdatabase.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.gallaro.roomdatabase.DownloadedData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class DownloadDao_Impl implements DownloadDao {
  /**
   * Database every statement runs on; its transactions wrap each write and its invalidation
   * tracker drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Binds a DownloadedData to the 13 parameters of the insert statement; used by insertAll for
   * each passed object.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDownloadedData;

  /**
   * Deletes by id alone, so the other fields of the passed object play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownloadedData;

  /**
   * One compiled statement per query, acquired before use and released after, so repeated calls
   * reuse it instead of preparing the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownLoad;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRatingStatus;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedData = new EntityInsertionAdapter<DownloadedData>(__db) {
      @Override
      public String createQuery() {
        // The column list and the VALUES placeholders must stay in the same order as the bind
        // indexes below. nullif(?, 0) stores NULL instead of an id of 0, e.g. for an object whose
        // id was never set; INSERT OR ABORT makes a constraint failure throw.
        return "INSERT OR ABORT INTO `downloaded_data`(`id`,`downloadId`,`uri`,`url`,`type`,`std_star`,`material_id`,`file_name`,`title`,`decscription`,`preview`,`download_date`,`progress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedData value) {
        // Indexes follow the column list above: id at 1, downloadId at 2, the string columns at 3
        // to 12, progress at 13.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDownloadId());
        // Each string field is bound with bindNull when null, since bindString does not accept
        // null; the number fields at 1, 2 and 13 are bound directly.
        if (value.getUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUri());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getStd_star() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStd_star());
        }
        if (value.getMaterial_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaterial_id());
        }
        if (value.getFile_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFile_name());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getDecscription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDecscription());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPreview());
        }
        if (value.getDownLoadDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDownLoadDate());
        }
        stmt.bindLong(13, value.getProgress());
      }
    };
    this.__deletionAdapterOfDownloadedData = new EntityDeletionOrUpdateAdapter<DownloadedData>(__db) {
      @Override
      public String createQuery() {
        // The row to remove is found by its id, which bind places at index 1.
        return "DELETE FROM `downloaded_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloaded_data";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownLoad = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new progress and placeholder 2 the file name, matching the bind
        // order in updateDownLoad.
        final String _query = "UPDATE downloaded_data SET progress =? where file_name =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRatingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The star value is a fixed '1' in the SQL; only the file name is bound.
        final String _query = "UPDATE downloaded_data SET std_star ='1' where file_name =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(DownloadedData... payments) {
    // All passed rows go in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call, e.g. a batch of three whose
    // second insert fails leaves none of the three stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadedData.insert(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DownloadedData payments) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this void method drops; an id that
      // matches no row is not an error.
      __deletionAdapterOfDownloadedData.handle(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction starts and released in the finally only after the
    // transaction ends, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table in a single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int updateDownLoad(int percentage, String name) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownLoad.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binds in placeholder order: progress at 1, file name at 2.
      _stmt.bindLong(_argIndex, percentage);
      _argIndex = 2;
      // A null name binds NULL, and file_name = NULL matches no row in SQL, so the call changes
      // nothing and returns 0.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      // Number of rows the WHERE matched: more than 1 if several rows share the name, 0 if none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownLoad.release(_stmt);
    }
  }

  @Override
  public int updateRatingStatus(String name) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRatingStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As in updateDownLoad, a null name matches no row and the result is 0.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      // Rows already holding '1' are still counted, since SQLite counts each row the WHERE
      // matches.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRatingStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DownloadedData>> getAll() {
    final String _sql = "SELECT * FROM downloaded_data";
    // The query is kept, not released here, because compute runs it again on every recompute; it
    // goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DownloadedData>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DownloadedData> compute() {
        // Registers the table observer on the first compute; the null check keeps later recomputes
        // from adding a second one.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("downloaded_data") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current list stale so the LiveData recomputes and emits a fresh list of
              // all rows.
              invalidate();
            }
          };
          // The tracker holds the observer weakly; the _observer field is what keeps it reachable
          // for as long as this object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same query again on each compute; the cursor is closed in the finally but the
        // statement is left for reuse.
        final Cursor _cursor = __db.query(_statement);
        try {
          return __readDownloadedDataList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool once this object is collected, the only place it is
        // released.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<DownloadedData> getAllDownLoads() {
    final String _sql = "SELECT * FROM downloaded_data";
    // Argument count 0, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads on the calling thread and blocks it until every row has been copied.
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readDownloadedDataList(_cursor);
    } finally {
      _cursor.close();
      // Released right after use, unlike in getAll, because nothing runs this query again.
      _statement.release();
    }
  }

  /**
   * Reads the rows of a SELECT * on downloaded_data into a list; used by getAll and
   * getAllDownLoads, whose callers close the cursor.
   */
  private List<DownloadedData> __readDownloadedDataList(Cursor _cursor) {
    // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws if
    // the cursor lacks one, e.g. a query that selects fewer columns than SELECT *.
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
    final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
    final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
    final int _cursorIndexOfStd_star = _cursor.getColumnIndexOrThrow("std_star");
    final int _cursorIndexOfMaterialId = _cursor.getColumnIndexOrThrow("material_id");
    final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
    final int _cursorIndexOfDecscription = _cursor.getColumnIndexOrThrow("decscription");
    final int _cursorIndexOfPreview = _cursor.getColumnIndexOrThrow("preview");
    final int _cursorIndexOfDownLoadDate = _cursor.getColumnIndexOrThrow("download_date");
    final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
    // Sized to the row count so the list does not have to grow while filling.
    final List<DownloadedData> _result = new ArrayList<DownloadedData>(_cursor.getCount());
    // moveToNext starts from before the first row, so a cursor with no rows yields an empty list,
    // never null.
    while (_cursor.moveToNext()) {
      final DownloadedData _item;
      _item = new DownloadedData();
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
      final int _tmpDownloadId;
      _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
      _item.setDownloadId(_tmpDownloadId);
      final String _tmpUri;
      _tmpUri = _cursor.getString(_cursorIndexOfUri);
      _item.setUri(_tmpUri);
      final String _tmpUrl;
      _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
      _item.setUrl(_tmpUrl);
      final String _tmpType;
      _tmpType = _cursor.getString(_cursorIndexOfType);
      _item.setType(_tmpType);
      final String _tmpStd_star;
      _tmpStd_star = _cursor.getString(_cursorIndexOfStd_star);
      _item.setStd_star(_tmpStd_star);
      final String _tmpMaterial_id;
      _tmpMaterial_id = _cursor.getString(_cursorIndexOfMaterialId);
      _item.setMaterial_id(_tmpMaterial_id);
      final String _tmpFile_name;
      _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
      _item.setFile_name(_tmpFile_name);
      final String _tmpTitle;
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      _item.setTitle(_tmpTitle);
      final String _tmpDecscription;
      _tmpDecscription = _cursor.getString(_cursorIndexOfDecscription);
      _item.setDecscription(_tmpDecscription);
      final String _tmpPreview;
      _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
      _item.setPreview(_tmpPreview);
      final String _tmpDownLoadDate;
      _tmpDownLoadDate = _cursor.getString(_cursorIndexOfDownLoadDate);
      _item.setDownLoadDate(_tmpDownLoadDate);
      final int _tmpProgress;
      _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
      _item.setProgress(_tmpProgress);
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public DownloadedData findByDownloadname(String name) {
    // LIKE, not =, so % and _ in name act as wildcards and, in SQLite, ASCII letters match
    // regardless of case; e.g. name "report%" finds a row whose file_name is "Report_v2.pdf".
    final String _sql = "SELECT * FROM downloaded_data where file_name LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL matches no row, so the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStd_star = _cursor.getColumnIndexOrThrow("std_star");
      final int _cursorIndexOfMaterialId = _cursor.getColumnIndexOrThrow("material_id");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDecscription = _cursor.getColumnIndexOrThrow("decscription");
      final int _cursorIndexOfPreview = _cursor.getColumnIndexOrThrow("preview");
      final int _cursorIndexOfDownLoadDate = _cursor.getColumnIndexOrThrow("download_date");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final DownloadedData _result;
      // Only the first row is mapped; further matches are ignored, and which one comes first is
      // not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new DownloadedData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDownloadId;
        _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpStd_star;
        _tmpStd_star = _cursor.getString(_cursorIndexOfStd_star);
        _result.setStd_star(_tmpStd_star);
        final String _tmpMaterial_id;
        _tmpMaterial_id = _cursor.getString(_cursorIndexOfMaterialId);
        _result.setMaterial_id(_tmpMaterial_id);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _result.setFile_name(_tmpFile_name);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDecscription;
        _tmpDecscription = _cursor.getString(_cursorIndexOfDecscription);
        _result.setDecscription(_tmpDecscription);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _result.setPreview(_tmpPreview);
        final String _tmpDownLoadDate;
        _tmpDownLoadDate = _cursor.getString(_cursorIndexOfDownLoadDate);
        _result.setDownLoadDate(_tmpDownLoadDate);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
      } else {
        // No matching row gives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllDownLoads() {
    final String _sql = "SELECT COUNT(*) from downloaded_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, holding 0, so the else branch is only a
      // guard.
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

  @Override
  public DownloadedData checkFileisAvailable(String name, int percentage) {
    // Exact match on both the file name and the progress value, e.g. ("a.pdf", 100) finds a row
    // only when that file's progress is exactly 100.
    final String _sql = "SELECT *FROM downloaded_data  where file_name =? AND progress =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // Progress is bound as a long at index 2, after the name at index 1.
    _statement.bindLong(_argIndex, percentage);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStd_star = _cursor.getColumnIndexOrThrow("std_star");
      final int _cursorIndexOfMaterialId = _cursor.getColumnIndexOrThrow("material_id");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDecscription = _cursor.getColumnIndexOrThrow("decscription");
      final int _cursorIndexOfPreview = _cursor.getColumnIndexOrThrow("preview");
      final int _cursorIndexOfDownLoadDate = _cursor.getColumnIndexOrThrow("download_date");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final DownloadedData _result;
      // First matching row only; null when no row has both this name and this progress.
      if(_cursor.moveToFirst()) {
        _result = new DownloadedData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDownloadId;
        _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _result.setUri(_tmpUri);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpStd_star;
        _tmpStd_star = _cursor.getString(_cursorIndexOfStd_star);
        _result.setStd_star(_tmpStd_star);
        final String _tmpMaterial_id;
        _tmpMaterial_id = _cursor.getString(_cursorIndexOfMaterialId);
        _result.setMaterial_id(_tmpMaterial_id);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _result.setFile_name(_tmpFile_name);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDecscription;
        _tmpDecscription = _cursor.getString(_cursorIndexOfDecscription);
        _result.setDecscription(_tmpDecscription);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        _result.setPreview(_tmpPreview);
        final String _tmpDownLoadDate;
        _tmpDownLoadDate = _cursor.getString(_cursorIndexOfDownLoadDate);
        _result.setDownLoadDate(_tmpDownLoadDate);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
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
  public LiveData<Integer> downLoadPercentage(String name) {
    // Selects only the progress column, which compute reads at index 0.
    final String _sql = "SELECT progress FROM downloaded_data  where file_name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is bound once here, outside compute, so every recompute queries the same file name.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new ComputableLiveData<Integer>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // Same one-time observer registration as in getAll; it watches the whole table, so a
        // change to any row, not just this file's, triggers a recompute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("downloaded_data") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // Null when no row has this name or its progress is NULL, so a NULL progress stays
          // distinct from 0; otherwise the first row's value, e.g. 42 for a row stored with
          // progress 42.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this object is collected, because the name bound above must stay on
        // the query for every recompute.
        _statement.release();
      }
    }.getLiveData();
  }
}

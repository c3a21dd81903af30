/*
 * Stores and reads cached live-updates feeds in a Room database. getByFeedId runs a blocking read
 * that binds the id, finds each column by name and builds an entity from the first matching row,
 * or returns null. insert runs a blocking write through an insert adapter whose statement replaces
 * the old row on a key conflict. Both methods go through DBUtil.performBlocking on the database
 * held in __db.
 */
package app.downloads;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.gallaro.feature.liveupdates.data.models.LiveUpdatesEntity;

import java.util.Collections;
import java.util.List;

/** Room-style implementation of DownloadDao, created once per database by GallaRoDb_Impl. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDaoImpl implements DownloadDao {
  public final RoomDatabase __db;

  // Supplies the INSERT OR REPLACE statement and binds the six fields of one entity. Bind indices
  // start at 1 and must follow the column order in createQuery.
  public final EntityInsertAdapter<LiveUpdatesEntity> __insertionAdapterOfLiveUpdatesEntity;

  public DownloadDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveUpdatesEntity = new EntityInsertAdapter<LiveUpdatesEntity>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LiveUpdatesEntity` (`feedId`,`json`,`language`,`status`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final LiveUpdatesEntity entity) {
        statement.bindText(1, entity.getFeedId());
        statement.bindText(2, entity.getJson());
        statement.bindText(3, entity.getLanguage());
        statement.bindText(4, entity.getStatus());
        // createdAt and updatedAt are nullable Longs. A null is bound as SQL NULL, because passing
        // it to bindLong would unbox it and throw NullPointerException.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpdatedAt());
        }
      }
    };
  }

  @Override
  public LiveUpdatesEntity getByFeedId(final String feedId) {
    final String _sql = "SELECT * FROM LiveUpdatesEntity WHERE feedId = ?";
    // performBlocking runs this block read-only and outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null id binds NULL. In SQL, feedId = NULL is never true, so the lookup then returns
        // null.
        if (feedId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, feedId);
        }
        // Columns are found by name because SELECT * has no fixed order. getColumnIndexOrThrow
        // throws if a column is missing.
        final int _cursorIndexOfFeedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedId");
        final int _cursorIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
        final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final LiveUpdatesEntity _result;
        // Only the first row is read. When step() is false because nothing matches, the result is
        // null.
        if (_stmt.step()) {
          final String _tmpFeedId = _stmt.getText(_cursorIndexOfFeedId);
          final String _tmpJson = _stmt.getText(_cursorIndexOfJson);
          final String _tmpLanguage = _stmt.getText(_cursorIndexOfLanguage);
          final String _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
          // isNull is checked before getLong, because getLong reads NULL as 0. This way a stored
          // null comes back as null, not 0.
          final Long _tmpCreatedAt = _stmt.isNull(_cursorIndexOfCreatedAt) ? null : _stmt.getLong(_cursorIndexOfCreatedAt);
          final Long _tmpUpdatedAt = _stmt.isNull(_cursorIndexOfUpdatedAt) ? null : _stmt.getLong(_cursorIndexOfUpdatedAt);
          _result = new LiveUpdatesEntity(_tmpFeedId, _tmpJson, _tmpLanguage, _tmpStatus, _tmpCreatedAt, _tmpUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closes the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final LiveUpdatesEntity entity) {
    // Unlike the read, this runs writable and inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertionAdapterOfLiveUpdatesEntity.insert(_connection, entity);
      return null;
    });
  }

  // This DAO needs no type converters, so the list is empty.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes the ArticleAudioEntity row that holds an article's saved audio playhead, using
 * Room's suspending helpers. Each method prepares a statement on the connection that
 * DBUtil.performSuspending supplies and closes it in a finally block, so a failed column lookup or
 * step still releases it. The write uses INSERT OR REPLACE, so a row that clashes on a unique key
 * is replaced instead of rejected.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.gallaro.feature.audio.ArticleAudioEntity;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

/** Room-style implementation of BookmarkDao, created once per database by GallaRoDb_Impl. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDaoImpl implements BookmarkDao {
  public final RoomDatabase __db;

  public BookmarkDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /** The saved playhead of article [id], or null; lastPlayDate is stored as epoch milliseconds. */
  @Override
  public Object getArticleAudio(final String id, final Continuation<? super ArticleAudioEntity> $completion) {
    final String _sql = "SELECT * FROM ArticleAudioEntity WHERE id = ?";
    // The read runs on a read-only connection outside a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, id);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _cursorIndexOfPlayheadSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playheadSeconds");
        final int _cursorIndexOfLastPlayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastPlayDate");
        // When step() returns false no row matched, and the resulting null leads to
        // ArticleAudioViewModel's 0 ms fallback.
        if (!_stmt.step()) {
          return null;
        }
        // playheadSeconds is stored as an integer, read as a long and cast to int for the entity.
        return new ArticleAudioEntity(_stmt.getText(_cursorIndexOfId), _stmt.getText(_cursorIndexOfUrl),
            (int) _stmt.getLong(_cursorIndexOfPlayheadSeconds), new Date(_stmt.getLong(_cursorIndexOfLastPlayDate)));
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /** Inserts or replaces the playhead row of the entity's article. */
  @Override
  public Object saveArticleAudio(final ArticleAudioEntity entity, final Continuation<? super Unit> $completion) {
    final String _sql = "INSERT OR REPLACE INTO `ArticleAudioEntity` (`id`,`url`,`playheadSeconds`,`lastPlayDate`) VALUES (?,?,?,?)";
    // The write runs on a writable connection inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, entity.getId());
        _stmt.bindText(2, entity.getUrl());
        _stmt.bindLong(3, entity.getPlayheadSeconds());
        // getTime() gives epoch milliseconds, the same unit getArticleAudio reads back with new
        // Date(long), so the date survives the round trip.
        _stmt.bindLong(4, entity.getLastPlayDate().getTime());
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // This DAO needs no type converters, so the list is empty.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}

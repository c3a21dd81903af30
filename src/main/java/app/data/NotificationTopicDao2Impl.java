/*
 * Stores the notification topics in SQLite and reads them back through two queries. clearTopics
 * and saveTopics block on a writable connection inside a transaction. The two reads are wrapped as
 * RxJava Maybe values and share queryTopics, which maps each returned row to a NotificationTopic,
 * so they differ only in their SQL. The insert adapter built in the constructor is reused for
 * every save.
 */
package app.data;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.gallaro.model.NotificationTopic;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the notification_topics table (the topics the server offers), in the style of the
 * generated impls beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTopicDao2Impl implements NotificationTopicDao2 {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<NotificationTopic> __insertionAdapterOfNotificationTopic;

  public NotificationTopicDao2Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter's SQL is INSERT OR REPLACE, so saving a topic whose key already exists
    // overwrites that row instead of failing.
    this.__insertionAdapterOfNotificationTopic = new EntityInsertAdapter<NotificationTopic>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification_topics` (`slug`,`name`,`description`,`defaultSelected`,`hidden`,`sort`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final NotificationTopic entity) {
        // Slug, name, description and sort are bound as SQL NULL when they are null on the entity.
        // The two flags are stored as 1 or 0.
        if (entity.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSlug());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        // Example: defaultSelected true and hidden false bind 1 and 0. queryTopics turns any
        // non-zero value back into true.
        statement.bindLong(4, entity.getDefaultSelected() ? 1L : 0L);
        statement.bindLong(5, entity.getHidden() ? 1L : 0L);
        if (entity.getSort() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSort());
        }
      }
    };
  }

  @Override
  public void clearTopics() {
    final String _sql = "DELETE FROM notification_topics";
    // With no WHERE clause, this one statement empties the whole table.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /** Topics with hidden = 0, by sort. */
  @Override
  public Maybe<List<NotificationTopic>> loadTopics() {
    final String _sql = "SELECT * FROM notification_topics WHERE hidden = 0 ORDER BY sort";
    // queryTopics returns a list even when no row matches; the list is then empty.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> queryTopics(_connection, _sql));
  }

  /** Every topic, hidden ones included, by sort. */
  @Override
  public Maybe<List<NotificationTopic>> observeTopics() {
    // This returns a Maybe like loadTopics, so each subscription gets at most one result rather
    // than a stream of changes.
    final String _sql = "SELECT * FROM notification_topics ORDER BY sort";
    return RxRoom.createMaybe(__db, true, false, (_connection) -> queryTopics(_connection, _sql));
  }

  @Override
  public void saveTopics(final NotificationTopic... notificationTopicArr) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Every topic in the array is written in the same transaction; an empty array writes
      // nothing.
      __insertionAdapterOfNotificationTopic.insert(_connection, notificationTopicArr);
      return null;
    });
  }

  // The method is static and touches no DAO state; the caller's lambda supplies the connection.
  private static List<NotificationTopic> queryTopics(final SQLiteConnection _connection, final String _sql) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
      final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
      final int _cursorIndexOfDefaultSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultSelected");
      final int _cursorIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
      final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
      final List<NotificationTopic> _result = new ArrayList<NotificationTopic>();
      // Each step() call moves to the next row and returns false after the last one, so a query
      // with no rows leaves _result empty.
      while (_stmt.step()) {
        final String _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
        final String _tmpName = _stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName);
        final String _tmpDescription = _stmt.isNull(_cursorIndexOfDescription) ? null : _stmt.getText(_cursorIndexOfDescription);
        final boolean _tmpDefaultSelected = ((int) _stmt.getLong(_cursorIndexOfDefaultSelected)) != 0;
        final boolean _tmpHidden = ((int) _stmt.getLong(_cursorIndexOfHidden)) != 0;
        // A NULL sort stays null rather than becoming 0. SQLite's ascending ORDER BY puts these
        // rows first.
        final Integer _tmpSort = _stmt.isNull(_cursorIndexOfSort) ? null : (int) _stmt.getLong(_cursorIndexOfSort);
        _result.add(new NotificationTopic(_tmpSlug, _tmpName, _tmpDescription, _tmpDefaultSelected, _tmpHidden, _tmpSort));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}

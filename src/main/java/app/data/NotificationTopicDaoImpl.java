/*
 * Implements NotificationTopicDao on Room for the saved_notification_topics table, converting
 * SavedNotificationTopic objects to and from rows. The constructor builds insert, delete and
 * update adapters once, and the write methods hand them a connection and the entities. Three
 * reactive reads re-query whenever the table changes and differ only in their WHERE filter and
 * stream type; a blocking read looks up a single topic by slug. All reads map rows the same way:
 * NULL text stays null, the three flags turn 0 or nonzero into false or true, and sort stays a
 * nullable Integer.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import app.article.SavedNotificationTopic;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

/**
 * DAO for saved notification topics.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTopicDaoImpl implements NotificationTopicDao {
  // Database passed to every DBUtil and RxRoom call in this class.
  public final RoomDatabase __db;

  // Reused by insertTopic; its placeholder order must match the column list in its createQuery.
  public final EntityInsertAdapter<SavedNotificationTopic> __insertionAdapterOfSavedNotificationTopic;

  // Reused by deleteTopics; it matches rows on notificationTopicSlug only.
  public final EntityDeleteOrUpdateAdapter<SavedNotificationTopic> __deletionAdapterOfSavedNotificationTopic;

  // Reused by updateSavedTopic; it binds all seven columns and then binds the slug again for the
  // WHERE clause.
  public final EntityDeleteOrUpdateAdapter<SavedNotificationTopic> __updateAdapterOfSavedNotificationTopic;

  public NotificationTopicDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedNotificationTopic = new EntityInsertAdapter<SavedNotificationTopic>() {
      @Override
      public String createQuery() {
        // A row that collides on a unique or primary key is replaced, so re-inserting a topic
        // whose key already exists overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `saved_notification_topics` (`notificationTopicSlug`,`name`,`description`,`enabled`,`setByUser`,`hidden`,`sort`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final SavedNotificationTopic entity) {
        // Placeholders 1 to 7 follow the column list: slug, name, description, enabled, setByUser,
        // hidden, sort.
        if (entity.getNotificationTopicSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getNotificationTopicSlug());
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
        final int _tmp;
        // Booleans are stored as 1 or 0; the reads treat any nonzero value as true.
        _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSetByUser() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHidden() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        // Sort is nullable: null is stored as SQL NULL, and any other Integer is unboxed and
        // widened to a long.
        if (entity.getSort() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSort());
        }
      }
    };
    this.__deletionAdapterOfSavedNotificationTopic = new EntityDeleteOrUpdateAdapter<SavedNotificationTopic>() {
      @Override
      public String createQuery() {
        // A null slug binds NULL, and slug = NULL never matches, so deleting such a topic removes
        // no row.
        return "DELETE FROM `saved_notification_topics` WHERE `notificationTopicSlug` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final SavedNotificationTopic entity) {
        if (entity.getNotificationTopicSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getNotificationTopicSlug());
        }
      }
    };
    this.__updateAdapterOfSavedNotificationTopic = new EntityDeleteOrUpdateAdapter<SavedNotificationTopic>() {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an error instead of
        // replacing rows. The slug is set to its own value, because the same slug is bound again
        // as the WHERE key.
        return "UPDATE OR ABORT `saved_notification_topics` SET `notificationTopicSlug` = ?,`name` = ?,`description` = ?,`enabled` = ?,`setByUser` = ?,`hidden` = ?,`sort` = ? WHERE `notificationTopicSlug` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final SavedNotificationTopic entity) {
        if (entity.getNotificationTopicSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getNotificationTopicSlug());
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
        final int _tmp;
        _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSetByUser() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHidden() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getSort() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSort());
        }
        // Placeholder 8 is the WHERE key, so an update only touches the row that already has this
        // slug and changes nothing if no such row exists.
        if (entity.getNotificationTopicSlug() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getNotificationTopicSlug());
        }
      }
    };
  }

  @Override
  public long insertTopic(final SavedNotificationTopic topic) {
    // Runs as a writing transaction and returns the SQLite rowid of the inserted row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertionAdapterOfSavedNotificationTopic.insertAndReturnId(_connection, topic));
  }

  @Override
  public Single updateSavedTopic(final SavedNotificationTopic topic) {
    // The Single runs the update on subscription inside a writing transaction and emits the number
    // of rows the adapter changed, which is 0 when no row has this slug.
    return RxRoom.createSingle(__db, false, true, (_connection) -> __updateAdapterOfSavedNotificationTopic.handle(_connection, topic));
  }

  @Override
  public Observable observeVisibleSavedTopics() {
    // hidden = 0 keeps only rows stored as false; ORDER BY sort puts topics with a NULL sort
    // first, because SQLite orders NULL before any number in ascending order.
    final String _sql = "SELECT * FROM saved_notification_topics WHERE hidden = 0 ORDER BY sort";
    // The query runs outside a transaction; the table name makes the Observable re-run it and emit
    // a fresh list after each change to saved_notification_topics.
    return RxRoom.createObservable(__db, false, new String[]{"saved_notification_topics"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved by column name because SELECT * does not fix the column order; a
        // missing column throws before any row is read.
        final int _cursorIndexOfNotificationTopicSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTopicSlug");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _cursorIndexOfSetByUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setByUser");
        final int _cursorIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        // An empty table or no matching row gives an empty list, not null.
        final List<SavedNotificationTopic> _result = new ArrayList<SavedNotificationTopic>();
        while (_stmt.step()) {
          final SavedNotificationTopic _item;
          final String _tmpNotificationTopicSlug;
          if (_stmt.isNull(_cursorIndexOfNotificationTopicSlug)) {
            _tmpNotificationTopicSlug = null;
          } else {
            _tmpNotificationTopicSlug = _stmt.getText(_cursorIndexOfNotificationTopicSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          // Any nonzero integer, such as 1 or 2, becomes true; only 0 gives false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final boolean _tmpSetByUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfSetByUser));
          _tmpSetByUser = _tmp_1 != 0;
          final boolean _tmpHidden;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfHidden));
          _tmpHidden = _tmp_2 != 0;
          final Integer _tmpSort;
          if (_stmt.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            // The long is cast to int, so a stored value outside the int range wraps: 2147483648
            // reads back as -2147483648.
            _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
          }
          // Arguments are passed in the table's column order: slug, name, description, enabled,
          // setByUser, hidden, sort.
          _item = new SavedNotificationTopic(_tmpNotificationTopicSlug,_tmpName,_tmpDescription,_tmpEnabled,_tmpSetByUser,_tmpHidden,_tmpSort);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable loadSavedTopics() {
    // Rows with a NULL slug are skipped and only enabled = 1 passes, so an enabled value stored as
    // any other nonzero number is excluded here even though the mapping would read it as true.
    final String _sql = "SELECT * FROM saved_notification_topics WHERE notificationTopicSlug IS NOT NULL AND enabled = 1 ORDER BY sort";
    // Returns a Flowable instead of an Observable, with the same re-query after each table change.
    return RxRoom.createFlowable(__db, false, new String[]{"saved_notification_topics"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfNotificationTopicSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTopicSlug");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _cursorIndexOfSetByUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setByUser");
        final int _cursorIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final List<SavedNotificationTopic> _result = new ArrayList<SavedNotificationTopic>();
        while (_stmt.step()) {
          final SavedNotificationTopic _item;
          final String _tmpNotificationTopicSlug;
          if (_stmt.isNull(_cursorIndexOfNotificationTopicSlug)) {
            _tmpNotificationTopicSlug = null;
          } else {
            _tmpNotificationTopicSlug = _stmt.getText(_cursorIndexOfNotificationTopicSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final boolean _tmpSetByUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfSetByUser));
          _tmpSetByUser = _tmp_1 != 0;
          final boolean _tmpHidden;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfHidden));
          _tmpHidden = _tmp_2 != 0;
          final Integer _tmpSort;
          if (_stmt.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
          }
          _item = new SavedNotificationTopic(_tmpNotificationTopicSlug,_tmpName,_tmpDescription,_tmpEnabled,_tmpSetByUser,_tmpHidden,_tmpSort);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Observable observeAllSavedTopics() {
    // No filter applies, so hidden and disabled topics are included, ordered by sort with NULL
    // first.
    final String _sql = "SELECT * FROM saved_notification_topics ORDER BY sort";
    return RxRoom.createObservable(__db, false, new String[]{"saved_notification_topics"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfNotificationTopicSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTopicSlug");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _cursorIndexOfSetByUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setByUser");
        final int _cursorIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final List<SavedNotificationTopic> _result = new ArrayList<SavedNotificationTopic>();
        while (_stmt.step()) {
          final SavedNotificationTopic _item;
          final String _tmpNotificationTopicSlug;
          if (_stmt.isNull(_cursorIndexOfNotificationTopicSlug)) {
            _tmpNotificationTopicSlug = null;
          } else {
            _tmpNotificationTopicSlug = _stmt.getText(_cursorIndexOfNotificationTopicSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final boolean _tmpSetByUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfSetByUser));
          _tmpSetByUser = _tmp_1 != 0;
          final boolean _tmpHidden;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfHidden));
          _tmpHidden = _tmp_2 != 0;
          final Integer _tmpSort;
          if (_stmt.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
          }
          _item = new SavedNotificationTopic(_tmpNotificationTopicSlug,_tmpName,_tmpDescription,_tmpEnabled,_tmpSetByUser,_tmpHidden,_tmpSort);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public SavedNotificationTopic getSavedTopic(final String slug) {
    // A null slug never matches, so getSavedTopic(null) returns null.
    final String _sql = "SELECT * FROM saved_notification_topics WHERE notificationTopicSlug = ?";
    // Runs read-only and outside a transaction, blocking until the first matching row is mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, slug);
        }
        final int _cursorIndexOfNotificationTopicSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationTopicSlug");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final int _cursorIndexOfSetByUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setByUser");
        final int _cursorIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final SavedNotificationTopic _result;
        // Only the first row is mapped; when nothing matches, the method returns null.
        if (_stmt.step()) {
          final String _tmpNotificationTopicSlug;
          if (_stmt.isNull(_cursorIndexOfNotificationTopicSlug)) {
            _tmpNotificationTopicSlug = null;
          } else {
            _tmpNotificationTopicSlug = _stmt.getText(_cursorIndexOfNotificationTopicSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final boolean _tmpSetByUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfSetByUser));
          _tmpSetByUser = _tmp_1 != 0;
          final boolean _tmpHidden;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfHidden));
          _tmpHidden = _tmp_2 != 0;
          final Integer _tmpSort;
          if (_stmt.isNull(_cursorIndexOfSort)) {
            _tmpSort = null;
          } else {
            _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
          }
          _result = new SavedNotificationTopic(_tmpNotificationTopicSlug,_tmpName,_tmpDescription,_tmpEnabled,_tmpSetByUser,_tmpHidden,_tmpSort);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Released in finally even if binding or mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteTopics(final List<SavedNotificationTopic> topics) {
    // A single writing transaction deletes each listed topic by its slug; an empty list deletes
    // nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deletionAdapterOfSavedNotificationTopic.handleMultiple(_connection, topics);
      return null;
    });
  }

  // Returns an empty list because no column bound or read here needs a type converter.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}

package app.data;

import app.article.SavedNotificationTopic;

import g9.j_2;

import i9.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tq.r_2;

import z8.g_2;
import z8.i_2;

/**
 * DAO for saved notification topics.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTopicDaoImpl implements NotificationTopicDao {
  public final z8.a0_2 __db;

  public final i_2<SavedNotificationTopic> __insertionAdapterOfSavedNotificationTopic;

  public final g_2<SavedNotificationTopic> __deletionAdapterOfSavedNotificationTopic;

  public final g_2<SavedNotificationTopic> __updateAdapterOfSavedNotificationTopic;

  public NotificationTopicDaoImpl(final z8.a0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedNotificationTopic = new i_2<SavedNotificationTopic>() {
      @Override
      public String b() {
        // INSERT OR REPLACE: saving a topic whose unique key already exists replaces the stored
        // row, overwriting its name, flags and sort.
        return "INSERT OR REPLACE INTO `saved_notification_topics` (`notificationTopicSlug`,`name`,`description`,`enabled`,`setByUser`,`hidden`,`sort`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void a(final e_2 statement, final SavedNotificationTopic entity) {
        if (entity.getNotificationTopicSlug() == null) {
          statement.r(1);
        } else {
          statement.M(1, entity.getNotificationTopicSlug());
        }
        if (entity.getName() == null) {
          statement.r(2);
        } else {
          statement.M(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.r(3);
        } else {
          statement.M(3, entity.getDescription());
        }
        // The three flags are stored as 1 or 0. The queries below filter on hidden = 0 and enabled
        // = 1, so these written values must stay exactly 1 and 0.
        final int _tmp;
        _tmp = entity.isEnabled() ? 1 : 0;
        statement.q(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isSetByUser() ? 1 : 0;
        statement.q(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isHidden() ? 1 : 0;
        statement.q(6, _tmp_2);
        // sort is a nullable Integer and is bound at position 7 only when present.
        if (entity.getSort() == null) {
          statement.r(7);
        } else {
          statement.q(7, entity.getSort());
        }
      }
    };
    this.__deletionAdapterOfSavedNotificationTopic = new g_2<SavedNotificationTopic>() {
      @Override
      public String b() {
        // In SQL `= ?` never matches a NULL column, so a topic whose slug is NULL cannot be
        // deleted through this statement.
        return "DELETE FROM `saved_notification_topics` WHERE `notificationTopicSlug` = ?";
      }

      @Override
      public void a(final e_2 statement, final SavedNotificationTopic entity) {
        if (entity.getNotificationTopicSlug() == null) {
          statement.r(1);
        } else {
          statement.M(1, entity.getNotificationTopicSlug());
        }
      }
    };
    this.__updateAdapterOfSavedNotificationTopic = new g_2<SavedNotificationTopic>() {
      @Override
      public String b() {
        // The slug is written at position 1 and matched at position 8 from the same value, so an
        // update leaves the key as it was and cannot move a row to a new slug. With no matching
        // row, nothing changes. UPDATE OR ABORT stops the statement on a constraint violation and
        // undoes its changes.
        return "UPDATE OR ABORT `saved_notification_topics` SET `notificationTopicSlug` = ?,`name` = ?,`description` = ?,`enabled` = ?,`setByUser` = ?,`hidden` = ?,`sort` = ? WHERE `notificationTopicSlug` = ?";
      }

      @Override
      public void a(final e_2 statement, final SavedNotificationTopic entity) {
        if (entity.getNotificationTopicSlug() == null) {
          statement.r(1);
        } else {
          statement.M(1, entity.getNotificationTopicSlug());
        }
        if (entity.getName() == null) {
          statement.r(2);
        } else {
          statement.M(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.r(3);
        } else {
          statement.M(3, entity.getDescription());
        }
        final int _tmp;
        _tmp = entity.isEnabled() ? 1 : 0;
        statement.q(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isSetByUser() ? 1 : 0;
        statement.q(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isHidden() ? 1 : 0;
        statement.q(6, _tmp_2);
        if (entity.getSort() == null) {
          statement.r(7);
        } else {
          statement.q(7, entity.getSort());
        }
        // Must come from the same getter as position 1; binding a different slug here would
        // rewrite the key of the matched row.
        if (entity.getNotificationTopicSlug() == null) {
          statement.r(8);
        } else {
          statement.M(8, entity.getNotificationTopicSlug());
        }
      }
    };
  }

  @Override
  public long insertTopic(final SavedNotificationTopic topic) {
    return g9.b_2.d(__db, false, true, (_connection) -> __insertionAdapterOfSavedNotificationTopic.e(_connection, topic));
  }

  @Override
  public tq.a0_2 updateTopic(final SavedNotificationTopic topic) {
    return e9.b_2.d(__db, false, true, (_connection) -> __updateAdapterOfSavedNotificationTopic.c(_connection, topic));
  }

  @Override
  public r_2 observeVisibleTopics() {
    // hidden = 0 selects visible topics. In ascending order SQLite puts NULL before any number, so
    // topics with no sort value come first.
    final String _sql = "SELECT * FROM saved_notification_topics WHERE hidden = 0 ORDER BY sort";
    // Each run builds a fresh list; a table with no matching rows gives an empty list, never null.
    return e9.b_2.c(__db, false, new String[]{"saved_notification_topics"}, (_connection) -> {
      final e_2 _stmt = _connection.w1(_sql);
      try {
        final int _cursorIndexOfNotificationTopicSlug = j_2.c(_stmt, "notificationTopicSlug");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfDescription = j_2.c(_stmt, "description");
        final int _cursorIndexOfEnabled = j_2.c(_stmt, "enabled");
        final int _cursorIndexOfSetByUser = j_2.c(_stmt, "setByUser");
        final int _cursorIndexOfHidden = j_2.c(_stmt, "hidden");
        final int _cursorIndexOfSort = j_2.c(_stmt, "sort");
        final List<SavedNotificationTopic> _result = new ArrayList<SavedNotificationTopic>();
        while (_stmt.t1()) {
          final SavedNotificationTopic _item;
          final String _tmpNotificationTopicSlug;
          if (_stmt.isNull(_cursorIndexOfNotificationTopicSlug)) {
            _tmpNotificationTopicSlug = null;
          } else {
            _tmpNotificationTopicSlug = _stmt.g1(_cursorIndexOfNotificationTopicSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.g1(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.g1(_cursorIndexOfDescription);
          }
          final boolean _tmpEnabled;
          final int _tmp;
          // Any nonzero stored value reads as true, matching the 1 written for true.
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
            // sort is read as a long and narrowed to int; a stored 4294967297 reads as 1.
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
  public tq.f_2 observeEnabledTopics() {
    // Rows with a NULL slug are left out explicitly. enabled = 1 matches only the value written
    // for true; a row holding another nonzero value would read as enabled elsewhere yet be skipped
    // here.
    final String _sql = "SELECT * FROM saved_notification_topics WHERE notificationTopicSlug IS NOT NULL AND enabled = 1 ORDER BY sort";
    return e9.b_2.a(__db, false, new String[]{"saved_notification_topics"}, (_connection) -> {
      final e_2 _stmt = _connection.w1(_sql);
      try {
        final int _cursorIndexOfNotificationTopicSlug = j_2.c(_stmt, "notificationTopicSlug");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfDescription = j_2.c(_stmt, "description");
        final int _cursorIndexOfEnabled = j_2.c(_stmt, "enabled");
        final int _cursorIndexOfSetByUser = j_2.c(_stmt, "setByUser");
        final int _cursorIndexOfHidden = j_2.c(_stmt, "hidden");
        final int _cursorIndexOfSort = j_2.c(_stmt, "sort");
        final List<SavedNotificationTopic> _result = new ArrayList<SavedNotificationTopic>();
        while (_stmt.t1()) {
          final SavedNotificationTopic _item;
          final String _tmpNotificationTopicSlug;
          if (_stmt.isNull(_cursorIndexOfNotificationTopicSlug)) {
            _tmpNotificationTopicSlug = null;
          } else {
            _tmpNotificationTopicSlug = _stmt.g1(_cursorIndexOfNotificationTopicSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.g1(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.g1(_cursorIndexOfDescription);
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
  public r_2 observeAllTopics() {
    // Every topic, hidden and disabled ones included, in the same sort order as the filtered
    // queries.
    final String _sql = "SELECT * FROM saved_notification_topics ORDER BY sort";
    return e9.b_2.c(__db, false, new String[]{"saved_notification_topics"}, (_connection) -> {
      final e_2 _stmt = _connection.w1(_sql);
      try {
        final int _cursorIndexOfNotificationTopicSlug = j_2.c(_stmt, "notificationTopicSlug");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfDescription = j_2.c(_stmt, "description");
        final int _cursorIndexOfEnabled = j_2.c(_stmt, "enabled");
        final int _cursorIndexOfSetByUser = j_2.c(_stmt, "setByUser");
        final int _cursorIndexOfHidden = j_2.c(_stmt, "hidden");
        final int _cursorIndexOfSort = j_2.c(_stmt, "sort");
        final List<SavedNotificationTopic> _result = new ArrayList<SavedNotificationTopic>();
        while (_stmt.t1()) {
          final SavedNotificationTopic _item;
          final String _tmpNotificationTopicSlug;
          if (_stmt.isNull(_cursorIndexOfNotificationTopicSlug)) {
            _tmpNotificationTopicSlug = null;
          } else {
            _tmpNotificationTopicSlug = _stmt.g1(_cursorIndexOfNotificationTopicSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.g1(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.g1(_cursorIndexOfDescription);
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
  public SavedNotificationTopic getTopic(final String slug) {
    // A NULL slug column never matches `= ?`, so such rows cannot be fetched by slug.
    final String _sql = "SELECT * FROM saved_notification_topics WHERE notificationTopicSlug = ?";
    return g9.b_2.d(__db, true, false, (_connection) -> {
      final e_2 _stmt = _connection.w1(_sql);
      try {
        int _argIndex = 1;
        if (slug == null) {
          _stmt.r(_argIndex);
        } else {
          _stmt.M(_argIndex, slug);
        }
        final int _cursorIndexOfNotificationTopicSlug = j_2.c(_stmt, "notificationTopicSlug");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfDescription = j_2.c(_stmt, "description");
        final int _cursorIndexOfEnabled = j_2.c(_stmt, "enabled");
        final int _cursorIndexOfSetByUser = j_2.c(_stmt, "setByUser");
        final int _cursorIndexOfHidden = j_2.c(_stmt, "hidden");
        final int _cursorIndexOfSort = j_2.c(_stmt, "sort");
        // At most one row is read; the else branch yields null, so callers must handle a missing
        // topic.
        final SavedNotificationTopic _result;
        if (_stmt.t1()) {
          final String _tmpNotificationTopicSlug;
          if (_stmt.isNull(_cursorIndexOfNotificationTopicSlug)) {
            _tmpNotificationTopicSlug = null;
          } else {
            _tmpNotificationTopicSlug = _stmt.g1(_cursorIndexOfNotificationTopicSlug);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.g1(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.g1(_cursorIndexOfDescription);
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
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteTopics(final List<SavedNotificationTopic> topics) {
    g9.b_2.d(__db, false, true, (_connection) -> {
      // Each topic is matched by slug alone; other fields of the passed objects play no part. An
      // empty list deletes nothing.
      __deletionAdapterOfSavedNotificationTopic.d(_connection, topics);
      return null;
    });
  }

  // This DAO needs no type converters, so the list is empty.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps Notification objects to and from the notifications table through prepared SQLite statements
 * on the Room database passed to the constructor. The constructor builds two adapters that bind an
 * entity's ten fields to numbered placeholders, one for insert-or-replace and one for an update
 * keyed on id. Reads prepare a query, look up each column by name, and rebuild Notification
 * objects, turning stored milliseconds back into a Date through the shared converter and 0/1
 * integers into booleans. Blocking methods run on the caller's thread. Single and Observable
 * results do nothing until subscribed, and the Observable queries run again whenever the
 * notifications table changes.
 */
package app.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import io.reactivex.rxjava3.core.Single;

import com.gallaro.model.Notification;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import androidx.room.EntityInsertAdapter;

/**
 * Implements NotificationDao; each DAO method runs its work through __db and closes every
 * statement it prepares before its lambda returns.
 */
public final class NotificationDaoImpl implements NotificationDao {
    /**
     * Database on which each query and write of this class runs; it is set once in the constructor
     * and never replaced.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter whose bind fills placeholders 1 to 10 in the column order written in its
     * INSERT text.
     */
    public final EntityInsertAdapter __insertionAdapterOfNotification;

    /**
     * Update adapter whose bind fills the ten SET values and then binds the id again for the WHERE
     * clause.
     */
    public final EntityDeleteOrUpdateAdapter __updateAdapterOfNotification;

    /**
     * One converter instance serves both adapters' bind methods and every row reader, so the Date
     * conversion on write and the one on read come from the same object.
     */
    public final Converters dateConverter = new Converters();

    /**
     * The adapters are anonymous classes that reach dateConverter through this instance; field
     * initializers run before the constructor body, so the converter already exists by the time
     * any bind can run.
     */
    public NotificationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotification = new EntityInsertAdapter<Notification>() {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with a stored row on a key or unique
                // constraint deletes that row and writes the new one, so re-inserting a
                // notification overwrites it instead of raising an error.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`message`,`url`,`imageUrl`,`createdAt`,`cursor`,`cleared`,`old`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, Notification entity) {
                // Placeholder numbers are 1-based and must follow the column list in createQuery;
                // each nullable text field binds SQL NULL when absent instead of being passed on
                // as null text.
                if(entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if(entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if(entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getMessage());
                }
                if(entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getUrl());
                }
                if(entity.getImageUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getImageUrl());
                }

                // createdAt is stored through dateToMillis as a Long; when the converter returns
                // null the column gets NULL rather than 0.
                final Long tmp = dateConverter.dateToMillis(entity.getCreatedAt());
                if(tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, tmp);
                }
                if(entity.getCursor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getCursor());
                }
                // Booleans are stored as integers, true as 1 and false as 0, which is what the
                // unread-count query compares against.
                final int tmp_1 = entity.getCleared() ? 1 : 0;
                statement.bindLong(8, tmp_1);
                final int tmp_2 = entity.getOld() ? 1 : 0;
                statement.bindLong(9, tmp_2);
                final int tmp_3 = entity.getRead() ? 1 : 0;
                statement.bindLong(10, tmp_3);
            }
        };
        this.__updateAdapterOfNotification = new EntityDeleteOrUpdateAdapter<Notification>() {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement, undo its changes and
                // raise an error, instead of replacing other rows. The WHERE clause limits the
                // update to the row whose id equals the entity's own id.
                return "UPDATE OR ABORT `notifications` SET `id` = ?,`title` = ?,`message` = ?,`url` = ?,`imageUrl` = ?,`createdAt` = ?,`cursor` = ?,`cleared` = ?,`old` = ?,`read` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, Notification entity) {
                if(entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if(entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if(entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getMessage());
                }
                if(entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getUrl());
                }
                if(entity.getImageUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getImageUrl());
                }

                final Long tmp = dateConverter.dateToMillis(entity.getCreatedAt());
                if(tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, tmp);
                }
                if(entity.getCursor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getCursor());
                }
                final int tmp_1 = entity.getCleared() ? 1 : 0;
                statement.bindLong(8, tmp_1);
                final int tmp_2 = entity.getOld() ? 1 : 0;
                statement.bindLong(9, tmp_2);
                final int tmp_3 = entity.getRead() ? 1 : 0;
                statement.bindLong(10, tmp_3);
                // Placeholder 11 feeds the WHERE clause, and binding the same id to 1 and 11
                // leaves the key unchanged. A null id binds NULL, and id = NULL matches no row, so
                // nothing is updated.
                if(entity.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getId());
                }
            }
        };
    }

    /**
     * Returns the JDK's shared immutable empty list; any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void insertNotifications(final Notification... notification) {
        // The call is not read-only and runs in a transaction on the calling thread, so every
        // entity in the varargs array is written together, and if one fails the exception rolls
        // back the others. An empty array writes nothing.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertionAdapterOfNotification.insert(_connection, notification);
            return null;
        });
    }

    // Updates the stored row that has the same id and emits the number of changed rows.
    @Override
    public Single updateNotification(final Notification notification) {
        // The update is not read-only and runs in a transaction only once a subscriber arrives;
        // handle returns 1 when a row with this id exists and 0 when none does.
        return RxRoom.createSingle(__db, false, true, (_connection) -> {
            int _result = __updateAdapterOfNotification.handle(_connection, notification);
            return _result;
        });
    }

    @Override
    public Observable observeAllNotifications() {
        // The query runs without a transaction on subscription and again after each change to the
        // notifications table, such as insertNotifications, updateNotification or the cleared
        // update below, and each run emits a fresh list.
        return RxRoom.createObservable(__db, false, new String[] {"notifications"}, (_connection) -> {
            // DESC puts the newest createdAt first; SQLite sorts NULL lowest, so rows with no date
            // come last.
            final String _sql = "SELECT * FROM notifications ORDER BY createdAt DESC";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Columns are looked up by name, so the column order of SELECT * does not matter,
                // but a missing column makes this throw before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                final int _columnIndexOfCursor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cursor");
                final int _columnIndexOfCleared = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleared");
                final int _columnIndexOfOld = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "old");
                final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                // An empty table yields an empty list rather than null.
                final List<Notification> _result = new ArrayList<Notification>();
                while (_stmt.step()) {
                    final Notification _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final String _tmpMessage;
                    if (_stmt.isNull(_columnIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = _stmt.getText(_columnIndexOfMessage);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                    }
                    final String _tmpImageUrl;
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                    }
                    // createdAt is read as a nullable Long so that a NULL column reaches
                    // millisToDate as null rather than as 0.
                    final Long _tmpCreatedAt;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    }
                    final Date _tmpCreatedAt_1 = dateConverter.millisToDate(_tmpCreatedAt);
                    final String _tmpCursor;
                    if (_stmt.isNull(_columnIndexOfCursor)) {
                        _tmpCursor = null;
                    } else {
                        _tmpCursor = _stmt.getText(_columnIndexOfCursor);
                    }
                    final boolean _tmpCleared;
                    final int _tmp;
                    // Any nonzero value reads as true, so a stored 2 is also true; the adapters
                    // themselves only ever write 1 or 0.
                    _tmp = (int)(_stmt.getLong(_columnIndexOfCleared));
                    _tmpCleared = _tmp != 0;
                    final boolean _tmpOld;
                    final int _tmp_1;
                    _tmp_1 = (int)(_stmt.getLong(_columnIndexOfOld));
                    _tmpOld = _tmp_1 != 0;
                    final boolean _tmpRead;
                    final int _tmp_2;
                    _tmp_2 = (int)(_stmt.getLong(_columnIndexOfRead));
                    _tmpRead = _tmp_2 != 0;
                    // Arguments follow the Notification constructor's parameter order; swapping
                    // two of the String fields here would still compile but would mix up their
                    // values.
                    _item = new Notification(_tmpId,_tmpTitle,_tmpMessage,_tmpUrl,_tmpImageUrl,_tmpCreatedAt_1,_tmpCursor,_tmpCleared,_tmpOld,_tmpRead);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    // Marks every notification as cleared and emits the number of changed rows.
    @Override
    public Single loadAllNotifications() {
        return RxRoom.createSingle(__db, false, true, (_connection) -> {
            // Without a WHERE clause every row is touched, including rows that are already
            // cleared.
            final String _sql = "UPDATE notifications SET cleared = 1";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                // The count comes from SQLite's change counter after the single step; with 5 rows
                // of which 2 were already cleared, it still reports 5.
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Observable observeUnreadNotifications() {
        return RxRoom.createObservable(__db, false, new String[] {"notifications"}, (_connection) -> {
            // A notification counts only when cleared, old and read are all 0. With three rows
            // where one has read = 1 and the other two are all 0, the emitted count is 2. It is
            // recounted on every change to the table.
            final String _sql = "SELECT count(*) FROM notifications WHERE notifications.cleared = 0 AND notifications.old = 0 AND notifications.read = 0";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final Integer _result;
                // count(*) without GROUP BY returns exactly one row even for an empty table, where
                // the value is 0.
                if (_stmt.step()) {
                    final Integer _tmp;
                    if (_stmt.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = (int)(_stmt.getLong(0));
                    }
                    _result = _tmp;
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
    public Observable observeNotification(final String url) {
        return RxRoom.createObservable(__db, false, new String[] {"notifications"}, (_connection) -> {
            final String _sql = "SELECT * FROM notifications WHERE url = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null url binds NULL, and url = NULL is never true in SQL, so no row matches
                // and the result is null.
                if (url == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, url);
                }
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                final int _columnIndexOfCursor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cursor");
                final int _columnIndexOfCleared = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleared");
                final int _columnIndexOfOld = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "old");
                final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                final Notification _result;
                // Only the first returned row is read. Without an ORDER BY, which of several rows
                // sharing a url comes first is not defined, and with no match the result is null.
                if (_stmt.step()) {
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final String _tmpMessage;
                    if (_stmt.isNull(_columnIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = _stmt.getText(_columnIndexOfMessage);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                    }
                    final String _tmpImageUrl;
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                    }
                    final Long _tmpCreatedAt;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    }
                    final Date _tmpCreatedAt_1 = dateConverter.millisToDate(_tmpCreatedAt);
                    final String _tmpCursor;
                    if (_stmt.isNull(_columnIndexOfCursor)) {
                        _tmpCursor = null;
                    } else {
                        _tmpCursor = _stmt.getText(_columnIndexOfCursor);
                    }
                    final boolean _tmpCleared;
                    final int _tmp;
                    _tmp = (int)(_stmt.getLong(_columnIndexOfCleared));
                    _tmpCleared = _tmp != 0;
                    final boolean _tmpOld;
                    final int _tmp_1;
                    _tmp_1 = (int)(_stmt.getLong(_columnIndexOfOld));
                    _tmpOld = _tmp_1 != 0;
                    final boolean _tmpRead;
                    final int _tmp_2;
                    _tmp_2 = (int)(_stmt.getLong(_columnIndexOfRead));
                    _tmpRead = _tmp_2 != 0;
                    _result = new Notification(_tmpId,_tmpTitle,_tmpMessage,_tmpUrl,_tmpImageUrl,_tmpCreatedAt_1,_tmpCursor,_tmpCleared,_tmpOld,_tmpRead);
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
    public Notification getNotification(final String id) {
        // The read-only call runs outside a transaction, synchronously on the calling thread, and
        // returns the row directly rather than through a stream.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final String _sql = "SELECT * FROM notifications WHERE id = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null id binds NULL, and id = NULL matches nothing, so the method then returns
                // null just as it does for an unknown id.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                final int _columnIndexOfCursor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cursor");
                final int _columnIndexOfCleared = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleared");
                final int _columnIndexOfOld = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "old");
                final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                final Notification _result;
                // Only the first row is read. If the id column is unique this is the single match,
                // otherwise an arbitrary one.
                if (_stmt.step()) {
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    final String _tmpMessage;
                    if (_stmt.isNull(_columnIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = _stmt.getText(_columnIndexOfMessage);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                    }
                    final String _tmpImageUrl;
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                    }
                    final Long _tmpCreatedAt;
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                    }
                    final Date _tmpCreatedAt_1 = dateConverter.millisToDate(_tmpCreatedAt);
                    final String _tmpCursor;
                    if (_stmt.isNull(_columnIndexOfCursor)) {
                        _tmpCursor = null;
                    } else {
                        _tmpCursor = _stmt.getText(_columnIndexOfCursor);
                    }
                    final boolean _tmpCleared;
                    final int _tmp;
                    _tmp = (int)(_stmt.getLong(_columnIndexOfCleared));
                    _tmpCleared = _tmp != 0;
                    final boolean _tmpOld;
                    final int _tmp_1;
                    _tmp_1 = (int)(_stmt.getLong(_columnIndexOfOld));
                    _tmpOld = _tmp_1 != 0;
                    final boolean _tmpRead;
                    final int _tmp_2;
                    _tmp_2 = (int)(_stmt.getLong(_columnIndexOfRead));
                    _tmpRead = _tmp_2 != 0;
                    _result = new Notification(_tmpId,_tmpTitle,_tmpMessage,_tmpUrl,_tmpImageUrl,_tmpCreatedAt_1,_tmpCursor,_tmpCleared,_tmpOld,_tmpRead);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }
}

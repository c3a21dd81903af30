package app.data;

import com.gallaro.model.Notification;

import g9.j_2;

import i9.b_2;
import i9.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import tq.r_2;

import z8.i_2;

public final class NotificationDaoImpl implements NotificationDao {
    public final z8.a0_2 __db;

    public final i_2 __insertionAdapterOfNotification;

    public final z8.g_2 __updateAdapterOfNotification;

    public final Converters dateConverter = new Converters();

    public NotificationDaoImpl(z8.a0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotification = new i_2<Notification>() {
            @Override
            public String b() {
                // INSERT OR REPLACE removes a stored row that clashes on a unique or primary key
                // and inserts this one. A re-inserted notification therefore takes the cleared,
                // old and read flags of the entity passed in, not the stored ones.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`message`,`url`,`imageUrl`,`createdAt`,`cursor`,`cleared`,`old`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers follow the column order in the INSERT text, from 1 for id to 10
            // for read. Reordering one without the other writes values into the wrong columns.
            @Override
            public void a(e_2 statement, Notification entity) {
                if(entity.getId() == null) {
                    statement.r(1);
                } else {
                    statement.M(1, entity.getId());
                }
                if(entity.getTitle() == null) {
                    statement.r(2);
                } else {
                    statement.M(2, entity.getTitle());
                }
                if(entity.getMessage() == null) {
                    statement.r(3);
                } else {
                    statement.M(3, entity.getMessage());
                }
                if(entity.getUrl() == null) {
                    statement.r(4);
                } else {
                    statement.M(4, entity.getUrl());
                }
                if(entity.getImageUrl() == null) {
                    statement.r(5);
                } else {
                    statement.M(5, entity.getImageUrl());
                }

                // createdAt is stored as the number from dateConverter.dateToMillis. When that
                // yields null, column 6 takes the null branch.
                final Long tmp = dateConverter.dateToMillis(entity.getCreatedAt());
                if(tmp == null) {
                    statement.r(6);
                } else {
                    statement.q(6, tmp);
                }
                if(entity.getCursor() == null) {
                    statement.r(7);
                } else {
                    statement.M(7, entity.getCursor());
                }
                // Booleans are written as 1 or 0 and have no null branch. Readers treat any
                // nonzero value as true.
                final int tmp_1 = entity.getCleared() ? 1 : 0;
                statement.q(8, tmp_1);
                final int tmp_2 = entity.getOld() ? 1 : 0;
                statement.q(9, tmp_2);
                final int tmp_3 = entity.getRead() ? 1 : 0;
                statement.q(10, tmp_3);
            }
        };
        this.__updateAdapterOfNotification = new z8.g_2<Notification>() {
            @Override
            public String b() {
                // The entity's id fills both the SET id and the WHERE id placeholders, so this
                // statement never changes a row's id. A null id gives WHERE id = NULL, which
                // matches no row in SQL.
                return "UPDATE OR ABORT `notifications` SET `id` = ?,`title` = ?,`message` = ?,`url` = ?,`imageUrl` = ?,`createdAt` = ?,`cursor` = ?,`cleared` = ?,`old` = ?,`read` = ? WHERE `id` = ?";
            }

            // Placeholders 1 to 10 are filled as in the insert adapter, and the id is filled again
            // as 11 for the WHERE clause.
            @Override
            public void a(e_2 statement, Notification entity) {
                if(entity.getId() == null) {
                    statement.r(1);
                } else {
                    statement.M(1, entity.getId());
                }
                if(entity.getTitle() == null) {
                    statement.r(2);
                } else {
                    statement.M(2, entity.getTitle());
                }
                if(entity.getMessage() == null) {
                    statement.r(3);
                } else {
                    statement.M(3, entity.getMessage());
                }
                if(entity.getUrl() == null) {
                    statement.r(4);
                } else {
                    statement.M(4, entity.getUrl());
                }
                if(entity.getImageUrl() == null) {
                    statement.r(5);
                } else {
                    statement.M(5, entity.getImageUrl());
                }

                final Long tmp = dateConverter.dateToMillis(entity.getCreatedAt());
                if(tmp == null) {
                    statement.r(6);
                } else {
                    statement.q(6, tmp);
                }
                if(entity.getCursor() == null) {
                    statement.r(7);
                } else {
                    statement.M(7, entity.getCursor());
                }
                final int tmp_1 = entity.getCleared() ? 1 : 0;
                statement.q(8, tmp_1);
                final int tmp_2 = entity.getOld() ? 1 : 0;
                statement.q(9, tmp_2);
                final int tmp_3 = entity.getRead() ? 1 : 0;
                statement.q(10, tmp_3);
                // Placeholder 11 is the WHERE id and must stay in step with placeholder 1, or one
                // row's values get written over another row.
                if(entity.getId() == null) {
                    statement.r(11);
                } else {
                    statement.M(11, entity.getId());
                }
            }
        };
    }

    /**
     * Collections.emptyList returns a shared immutable list, so adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void insertNotifications(final Notification... notification) {
        g9.b_2.d(__db, false, true, (_connection) -> {
            __insertionAdapterOfNotification.d(_connection, notification);
            return null;
        });
    }

    // Updates the stored row that has the same id and emits the number of changed rows.
    @Override
    public tq.a0_2 insertNotification(final Notification notification) {
        return e9.b_2.d(__db, false, true, (_connection) -> {
            int _result = __updateAdapterOfNotification.c(_connection, notification);
            return _result;
        });
    }

    @Override
    public r_2 observeAllNotifications() {
        // The array names the notifications table, the only table this query reads.
        return e9.b_2.c(__db, false, new String[] {"notifications"}, (_connection) -> {
            // DESC puts the largest createdAt first. SQLite sorts NULL lowest, so rows without
            // createdAt come last.
            final String _sql = "SELECT * FROM notifications ORDER BY createdAt DESC";
            final e_2 _stmt = _connection.w1(_sql);
            try {
                // These positions are resolved once, before the loop, and reused for every row.
                final int _columnIndexOfId = j_2.c(_stmt, "id");
                final int _columnIndexOfTitle = j_2.c(_stmt, "title");
                final int _columnIndexOfMessage = j_2.c(_stmt, "message");
                final int _columnIndexOfUrl = j_2.c(_stmt, "url");
                final int _columnIndexOfImageUrl = j_2.c(_stmt, "imageUrl");
                final int _columnIndexOfCreatedAt = j_2.c(_stmt, "createdAt");
                final int _columnIndexOfCursor = j_2.c(_stmt, "cursor");
                final int _columnIndexOfCleared = j_2.c(_stmt, "cleared");
                final int _columnIndexOfOld = j_2.c(_stmt, "old");
                final int _columnIndexOfRead = j_2.c(_stmt, "read");
                final List<Notification> _result = new ArrayList<Notification>();
                while (_stmt.t1()) {
                    final Notification _item;
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.g1(_columnIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.g1(_columnIndexOfTitle);
                    }
                    final String _tmpMessage;
                    if (_stmt.isNull(_columnIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = _stmt.g1(_columnIndexOfMessage);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.g1(_columnIndexOfUrl);
                    }
                    final String _tmpImageUrl;
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _stmt.g1(_columnIndexOfImageUrl);
                    }
                    final Long _tmpCreatedAt;
                    // The null check keeps a missing createdAt as null rather than reading it as a
                    // number.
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
                        _tmpCursor = _stmt.g1(_columnIndexOfCursor);
                    }
                    final boolean _tmpCleared;
                    final int _tmp;
                    // The long is cast to int before the zero test. A stored 4294967296 casts to 0
                    // and reads as false, while the 1 and 0 written by the adapters are
                    // unaffected.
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
                    _item = new Notification(_tmpId,_tmpTitle,_tmpMessage,_tmpUrl,_tmpImageUrl,_tmpCreatedAt_1,_tmpCursor,_tmpCleared,_tmpOld,_tmpRead);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when reading a row throws.
                _stmt.close();
            }
        });
    }

    // Marks every notification as cleared and emits the number of changed rows.
    @Override
    public tq.a0_2 loadAllNotifications() {
        return e9.b_2.d(__db, false, true, (_connection) -> {
            // With no WHERE clause, rows already cleared are written again. The old and read
            // columns keep their values.
            final String _sql = "UPDATE notifications SET cleared = 1";
            final e_2 _stmt = _connection.w1(_sql);
            try {
                _stmt.t1();
                return g9.i_2.b(_connection);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public r_2 observeUnreadNotifications() {
        return e9.b_2.c(__db, false, new String[] {"notifications"}, (_connection) -> {
            // An unread row has all three flags at 0. A row with cleared 0, old 0 and read 1 is
            // not counted.
            final String _sql = "SELECT count(*) FROM notifications WHERE notifications.cleared = 0 AND notifications.old = 0 AND notifications.read = 0";
            final e_2 _stmt = _connection.w1(_sql);
            try {
                final Integer _result;
                // count(*) returns one row with a number even for an empty table, so an empty
                // table yields 0 here.
                if (_stmt.t1()) {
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
    public r_2 observeNotification(final String url) {
        return e9.b_2.c(__db, false, new String[] {"notifications"}, (_connection) -> {
            final String _sql = "SELECT * FROM notifications WHERE url = ?";
            final e_2 _stmt = _connection.w1(_sql);
            try {
                int _argIndex = 1;
                // A null url makes the condition url = NULL, which matches nothing, so the result
                // is null.
                if (url == null) {
                    _stmt.r(_argIndex);
                } else {
                    _stmt.M(_argIndex, url);
                }
                final int _columnIndexOfId = j_2.c(_stmt, "id");
                final int _columnIndexOfTitle = j_2.c(_stmt, "title");
                final int _columnIndexOfMessage = j_2.c(_stmt, "message");
                final int _columnIndexOfUrl = j_2.c(_stmt, "url");
                final int _columnIndexOfImageUrl = j_2.c(_stmt, "imageUrl");
                final int _columnIndexOfCreatedAt = j_2.c(_stmt, "createdAt");
                final int _columnIndexOfCursor = j_2.c(_stmt, "cursor");
                final int _columnIndexOfCleared = j_2.c(_stmt, "cleared");
                final int _columnIndexOfOld = j_2.c(_stmt, "old");
                final int _columnIndexOfRead = j_2.c(_stmt, "read");
                final Notification _result;
                // Only the first matching row is mapped. With several rows sharing a url and no
                // ORDER BY, which row comes first is not fixed.
                if (_stmt.t1()) {
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.g1(_columnIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.g1(_columnIndexOfTitle);
                    }
                    final String _tmpMessage;
                    if (_stmt.isNull(_columnIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = _stmt.g1(_columnIndexOfMessage);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.g1(_columnIndexOfUrl);
                    }
                    final String _tmpImageUrl;
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _stmt.g1(_columnIndexOfImageUrl);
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
                        _tmpCursor = _stmt.g1(_columnIndexOfCursor);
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
        return g9.b_2.d(__db, true, false, (_connection) -> {
            final String _sql = "SELECT * FROM notifications WHERE id = ?";
            final e_2 _stmt = _connection.w1(_sql);
            try {
                int _argIndex = 1;
                // A null id makes the condition id = NULL, which matches nothing. The result is
                // then null, the same as for an id with no stored row.
                if (id == null) {
                    _stmt.r(_argIndex);
                } else {
                    _stmt.M(_argIndex, id);
                }
                final int _columnIndexOfId = j_2.c(_stmt, "id");
                final int _columnIndexOfTitle = j_2.c(_stmt, "title");
                final int _columnIndexOfMessage = j_2.c(_stmt, "message");
                final int _columnIndexOfUrl = j_2.c(_stmt, "url");
                final int _columnIndexOfImageUrl = j_2.c(_stmt, "imageUrl");
                final int _columnIndexOfCreatedAt = j_2.c(_stmt, "createdAt");
                final int _columnIndexOfCursor = j_2.c(_stmt, "cursor");
                final int _columnIndexOfCleared = j_2.c(_stmt, "cleared");
                final int _columnIndexOfOld = j_2.c(_stmt, "old");
                final int _columnIndexOfRead = j_2.c(_stmt, "read");
                final Notification _result;
                // Only the first row is mapped, and any further rows are ignored.
                if (_stmt.t1()) {
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.g1(_columnIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.g1(_columnIndexOfTitle);
                    }
                    final String _tmpMessage;
                    if (_stmt.isNull(_columnIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = _stmt.g1(_columnIndexOfMessage);
                    }
                    final String _tmpUrl;
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.g1(_columnIndexOfUrl);
                    }
                    final String _tmpImageUrl;
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _stmt.g1(_columnIndexOfImageUrl);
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
                        _tmpCursor = _stmt.g1(_columnIndexOfCursor);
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

/*
 * Implements AuthorDao on Room by mapping Author objects to and from rows of the Author table
 * through SQLite statements. The constructor builds one insert adapter that every insertAuthors
 * call reuses, binding seven columns in the order of its INSERT column list. getAuthor and
 * observeAuthor run the same SELECT and the same row-to-Author mapping. getAuthor runs it once on
 * the calling thread, while observeAuthor runs it inside a Flow that Room re-runs when the Author
 * table changes. Each read prepares its own statement and closes it in a finally block.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;

import com.gallaro.model.Author;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertAdapter;

/** DAO for Author entities. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorDaoImpl implements AuthorDao {
  // Database handed to every DBUtil and FlowUtil call; all reads and writes in this class go
  // through its connections.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by each insertAuthors call; its bind order must match
  // the column list in its createQuery.
  public final EntityInsertAdapter<Author> __insertionAdapterOfAuthor;

  public AuthorDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthor = new EntityInsertAdapter<Author>() {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides on a unique or primary key is replaced
        // instead of raising an error, so inserting an existing Author again overwrites the stored
        // row.
        return "INSERT OR REPLACE INTO `Author` (`id`,`name`,`bio`,`bioSmall`,`avatarUrl`,`slug`,`valid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final Author entity) {
        // Placeholders are 1-based and follow the column list: 1 id, 2 name, 3 bio, 4 bioSmall, 5
        // avatarUrl, 6 slug, 7 valid; each null string is bound as SQL NULL rather than as text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getBio() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBio());
        }
        if (entity.getBioSmall() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBioSmall());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAvatarUrl());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSlug());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the reads below turn any
        // nonzero value back into true.
        statement.bindLong(7, entity.getValid() ? 1L : 0L);
      }
    };
  }

  @Override
  public void insertAuthors(final Author... authors) {
    // Flags are read-only false and in-transaction true, so all the given authors are written in
    // one transaction; an empty array writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertionAdapterOfAuthor.insert(_connection, authors);
      return null;
    });
  }

  @Override
  public Author getAuthor(final String id) {
    // A null id binds NULL, and id = NULL is never true in SQL, so getAuthor(null) finds no row
    // and returns null.
    final String _sql = "SELECT Author.* FROM Author WHERE Author.id = ?";
    // Runs read-only and outside a transaction, blocking the calling thread until the row is
    // mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Columns are looked up by name because Author.* does not fix their order; a missing
        // column throws here before any row is read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
        final int _cursorIndexOfBioSmall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bioSmall");
        final int _cursorIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarUrl");
        final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _cursorIndexOfValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valid");
        final Author _result;
        // Only the first row is read; when nothing matches, step() returns false and the method
        // returns null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpBio;
          if (_stmt.isNull(_cursorIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_cursorIndexOfBio);
          }
          final String _tmpBioSmall;
          if (_stmt.isNull(_cursorIndexOfBioSmall)) {
            _tmpBioSmall = null;
          } else {
            _tmpBioSmall = _stmt.getText(_cursorIndexOfBioSmall);
          }
          final String _tmpAvatarUrl;
          if (_stmt.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _stmt.getText(_cursorIndexOfAvatarUrl);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
          }
          final boolean _tmpValid;
          final int _tmp;
          // The stored integer is cast to int and compared with zero, so 1 or any other nonzero
          // value gives true and only 0 gives false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfValid));
          _tmpValid = _tmp != 0;
          _result = new Author(_tmpId,_tmpName,_tmpBio,_tmpBioSmall,_tmpAvatarUrl,_tmpSlug,_tmpValid);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Flow observeAuthor(final String id) {
    final String _sql = "SELECT Author.* FROM Author WHERE Author.id = ?";
    // The false argument keeps the query outside a transaction; the table name array makes Room
    // re-run the block and emit a new value after each write to Author.
    return FlowUtil.createFlow(__db,
        false,
        new String[]{"Author"},
        (_connection) -> {
          // Binding and mapping are the same as in getAuthor, so a missing row yields null as the
          // emitted value.
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (id == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, id);
            }
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
            final int _cursorIndexOfBioSmall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bioSmall");
            final int _cursorIndexOfAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarUrl");
            final int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
            final int _cursorIndexOfValid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valid");
            final Author _result;
            if (_stmt.step()) {
              final String _tmpId;
              if (_stmt.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_stmt.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_cursorIndexOfName);
              }
              final String _tmpBio;
              if (_stmt.isNull(_cursorIndexOfBio)) {
                _tmpBio = null;
              } else {
                _tmpBio = _stmt.getText(_cursorIndexOfBio);
              }
              final String _tmpBioSmall;
              if (_stmt.isNull(_cursorIndexOfBioSmall)) {
                _tmpBioSmall = null;
              } else {
                _tmpBioSmall = _stmt.getText(_cursorIndexOfBioSmall);
              }
              final String _tmpAvatarUrl;
              if (_stmt.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _stmt.getText(_cursorIndexOfAvatarUrl);
              }
              final String _tmpSlug;
              if (_stmt.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _stmt.getText(_cursorIndexOfSlug);
              }
              final boolean _tmpValid;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_cursorIndexOfValid));
              _tmpValid = _tmp != 0;
              _result = new Author(_tmpId,_tmpName,_tmpBio,_tmpBioSmall,_tmpAvatarUrl,_tmpSlug,_tmpValid);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  // Returns an empty list because no Author column bound or read here goes through a type
  // converter.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}

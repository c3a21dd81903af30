package app.data;

import com.gallaro.model.Author;

import g9.j_2;

import i9.e_2;

import java.util.Collections;
import java.util.List;

import z8.i_2;

/** DAO for Author entities. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorDaoImpl implements AuthorDao {
  public final z8.a0_2 __db;

  public final i_2<Author> __insertionAdapterOfAuthor;

  public AuthorDaoImpl(final z8.a0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthor = new i_2<Author>() {
      @Override
      public String b() {
        // INSERT OR REPLACE: an insert that conflicts with an existing row's unique key replaces
        // that row, so inserting an author again overwrites it. The placeholder order here must
        // match the binding positions below.
        return "INSERT OR REPLACE INTO `Author` (`id`,`name`,`bio`,`bioSmall`,`avatarUrl`,`slug`,`valid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void a(final e_2 statement, final Author entity) {
        // Each nullable text field is checked before binding at its placeholder, positions 1 to 7
        // following the column order of the SQL.
        if (entity.getId() == null) {
          statement.r(1);
        } else {
          statement.M(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.r(2);
        } else {
          statement.M(2, entity.getName());
        }
        if (entity.getBio() == null) {
          statement.r(3);
        } else {
          statement.M(3, entity.getBio());
        }
        if (entity.getBioSmall() == null) {
          statement.r(4);
        } else {
          statement.M(4, entity.getBioSmall());
        }
        if (entity.getAvatarUrl() == null) {
          statement.r(5);
        } else {
          statement.M(5, entity.getAvatarUrl());
        }
        if (entity.getSlug() == null) {
          statement.r(6);
        } else {
          statement.M(6, entity.getSlug());
        }
        // valid is stored only as 1 or 0; for example, true is written as 1L.
        statement.q(7, entity.getValid() ? 1L : 0L);
      }
    };
  }

  @Override
  public void insertAuthors(final Author... authors) {
    g9.b_2.d(__db, false, true, (_connection) -> {
      // All given authors go through one adapter call; an empty array gives it nothing to insert.
      __insertionAdapterOfAuthor.d(_connection, authors);
      return null;
    });
  }

  @Override
  public Author getAuthor(final String id) {
    // In SQL a NULL id column never matches `= ?`, so such rows are never returned here.
    final String _sql = "SELECT Author.* FROM Author WHERE Author.id = ?";
    return g9.b_2.d(__db, true, false, (_connection) -> {
      final e_2 _stmt = _connection.w1(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.r(_argIndex);
        } else {
          _stmt.M(_argIndex, id);
        }
        // These names must match the column names written by the insert statement.
        final int _cursorIndexOfId = j_2.c(_stmt, "id");
        final int _cursorIndexOfName = j_2.c(_stmt, "name");
        final int _cursorIndexOfBio = j_2.c(_stmt, "bio");
        final int _cursorIndexOfBioSmall = j_2.c(_stmt, "bioSmall");
        final int _cursorIndexOfAvatarUrl = j_2.c(_stmt, "avatarUrl");
        final int _cursorIndexOfSlug = j_2.c(_stmt, "slug");
        final int _cursorIndexOfValid = j_2.c(_stmt, "valid");
        // At most one row is read; the else branch yields null, so callers must handle a missing
        // author.
        final Author _result;
        if (_stmt.t1()) {
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.g1(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.g1(_cursorIndexOfName);
          }
          final String _tmpBio;
          if (_stmt.isNull(_cursorIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.g1(_cursorIndexOfBio);
          }
          final String _tmpBioSmall;
          if (_stmt.isNull(_cursorIndexOfBioSmall)) {
            _tmpBioSmall = null;
          } else {
            _tmpBioSmall = _stmt.g1(_cursorIndexOfBioSmall);
          }
          final String _tmpAvatarUrl;
          if (_stmt.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _stmt.g1(_cursorIndexOfAvatarUrl);
          }
          final String _tmpSlug;
          if (_stmt.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.g1(_cursorIndexOfSlug);
          }
          final boolean _tmpValid;
          final int _tmp;
          // Any nonzero value reads as true. The long is narrowed to int first, so a stored
          // 4294967296 becomes 0 and reads as false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfValid));
          _tmpValid = _tmp != 0;
          _result = new Author(_tmpId,_tmpName,_tmpBio,_tmpBioSmall,_tmpAvatarUrl,_tmpSlug,_tmpValid);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public at.e_2 observeAuthor(final String id) {
    final String _sql = "SELECT Author.* FROM Author WHERE Author.id = ?";
    // The table list names the one table this query reads; keep the two in step if the SQL
    // changes.
    return b9.j_2.a(__db,
        false,
        new String[]{"Author"},
        (_connection) -> {
          final e_2 _stmt = _connection.w1(_sql);
          try {
            int _argIndex = 1;
            if (id == null) {
              _stmt.r(_argIndex);
            } else {
              _stmt.M(_argIndex, id);
            }
            final int _cursorIndexOfId = j_2.c(_stmt, "id");
            final int _cursorIndexOfName = j_2.c(_stmt, "name");
            final int _cursorIndexOfBio = j_2.c(_stmt, "bio");
            final int _cursorIndexOfBioSmall = j_2.c(_stmt, "bioSmall");
            final int _cursorIndexOfAvatarUrl = j_2.c(_stmt, "avatarUrl");
            final int _cursorIndexOfSlug = j_2.c(_stmt, "slug");
            final int _cursorIndexOfValid = j_2.c(_stmt, "valid");
            final Author _result;
            if (_stmt.t1()) {
              final String _tmpId;
              if (_stmt.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.g1(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_stmt.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.g1(_cursorIndexOfName);
              }
              final String _tmpBio;
              if (_stmt.isNull(_cursorIndexOfBio)) {
                _tmpBio = null;
              } else {
                _tmpBio = _stmt.g1(_cursorIndexOfBio);
              }
              final String _tmpBioSmall;
              if (_stmt.isNull(_cursorIndexOfBioSmall)) {
                _tmpBioSmall = null;
              } else {
                _tmpBioSmall = _stmt.g1(_cursorIndexOfBioSmall);
              }
              final String _tmpAvatarUrl;
              if (_stmt.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _stmt.g1(_cursorIndexOfAvatarUrl);
              }
              final String _tmpSlug;
              if (_stmt.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _stmt.g1(_cursorIndexOfSlug);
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

  // This DAO needs no type converters, so the list is empty.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}

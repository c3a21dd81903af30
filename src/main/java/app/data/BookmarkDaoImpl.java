package app.data;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room-style implementation of BookmarkDao, created once per database by GallaRoDb_Impl. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDaoImpl implements BookmarkDao {
  public final RoomDatabase __db;

  public BookmarkDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // This DAO needs no type converters, so the list is empty.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}

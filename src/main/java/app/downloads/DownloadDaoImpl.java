package app.downloads;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room-style implementation of DownloadDao, created once per database by GallaRoDb_Impl. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDaoImpl implements DownloadDao {
  public final RoomDatabase __db;

  public DownloadDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // This DAO needs no type converters, so the list is empty.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}

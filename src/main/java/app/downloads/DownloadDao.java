package app.downloads;

/**
 * The DAO GallaRoDb hands out through downloadDao(); AppModule provides it (SyncDaoFactory still
 * imports it as app.download.DownloadDao). No caller in the tree invokes a member yet, so it
 * declares none.
 */
public interface DownloadDao {
}

package app.downloads;

import com.gallaro.feature.liveupdates.data.models.LiveUpdatesEntity;

/**
 * DAO for the cached live-updates feeds (LiveUpdatesEntity table). GallaRoDb hands it out through
 * downloadDao(); AppModule provides it and LiveUpdatesRepository reads and writes through it.
 */
public interface DownloadDao {
  /** Returns null when no feed with this id is cached. */
  LiveUpdatesEntity getByFeedId(String feedId);

  /** Stores the feed, replacing any row with the same feedId. */
  void insert(LiveUpdatesEntity entity);
}

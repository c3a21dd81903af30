/*
 * Room DAO for saved notification topics, keyed by slug. The visible and enabled subsets are
 * ordered by order_index, then date. Writes use ABORT, so a duplicate insert or a conflicting
 * update throws SQLiteConstraintException instead of overwriting a row.
 */
package com.gallaro.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallaro.model.SavedNotificationTopic
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface SavedNotificationTopicDao {
    /**
     * Blocking lookup that returns null when no row has this slug.
     */
    @Query("select * from saved_notification_topic where slug = :slug")
    fun load(slug: String): SavedNotificationTopic?

    @Query("select * from saved_notification_topic order by date desc")
    fun loadAll(): Observable<List<SavedNotificationTopic>>

    @Query("select * from saved_notification_topic where is_visible = 1 order by order_index, date")
    fun loadAllVisible(): Observable<List<SavedNotificationTopic>>

    @Query("select * from saved_notification_topic where is_enabled = 1 order by order_index, date")
    fun loadAllEnabled(): Flowable<List<SavedNotificationTopic>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(story: SavedNotificationTopic): Long

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(savedNotificationTopic: SavedNotificationTopic): Single<Int>

    /**
     * Deletes only the given rows, matched by primary key; the no-argument overload clears the
     * whole table.
     */
    @Delete
    fun deleteAll(savedNotificationTopic: List<SavedNotificationTopic>)

    @Query("delete from saved_notification_topic")
    fun deleteAll()
}

/*
 * Room DAO for notification_topic rows keyed by slug, read either in full or only those with show
 * = 1, both ordered by order_index.
 */
package com.gallaro.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gallaro.model.NotificationTopic
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface NotificationTopicDao {
    @Query("select * from notification_topic where slug = :slug")
    fun load(slug: String): Flowable<NotificationTopic>

    /**
     * Maybe runs the query once per subscription and does not re-emit on table changes.
     */
    @Query("select * from notification_topic where show = 1 order by order_index")
    fun loadAllVisible(): Maybe<List<NotificationTopic>>

    @Query("select * from notification_topic order by order_index")
    fun loadAll(): Maybe<List<NotificationTopic>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg sections: NotificationTopic)

    @Query("delete from notification_topic")
    fun deleteAll()
}

/*
 * Room DAO for the notification table. Rows with is_showing = 1 form the visible list and the
 * unread count. setAllCleared flips them all to 0, which empties loadAll and drops getUnreadCount
 * to 0. The rows themselves stay and can still be reached by id, by url or through loadMostRecent.
 */
package com.gallaro.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallaro.model.Notification
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface NotificationDao {
    @Query("select * from notification where notification_id = :notificationId")
    fun load(notificationId: String): Flowable<Notification>

    @Query("select * from notification where notification_id = :notificationId")
    fun loadSynchronous(notificationId: String): Notification

    @Query("select * from notification order by date desc")
    fun loadMostRecent() : Flowable<List<Notification>>

    @Query("select * from notification where url = :url")
    fun loadByUrl(url: String): Observable<Notification>

    @Query("select * from notification where is_showing = 1 order by date desc")
    fun loadAll(): Observable<List<Notification>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg sections: Notification)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(notification: Notification): Single<Int>

    /**
     * Emits how many rows were hidden; nothing changes until the Single is subscribed.
     */
    @Query("update notification set is_showing = 0 where is_showing = 1")
    fun setAllCleared(): Single<Int>

    /**
     * Counts rows that are both showing and unread, re-emitting whenever the table changes.
     */
    @Query("select count(*) from notification where is_showing = 1 and is_read = 0")
    fun getUnreadCount(): Observable<Int>
}

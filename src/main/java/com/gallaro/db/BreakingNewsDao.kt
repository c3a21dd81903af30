/*
 * Room DAO for the breaking_news table, offering reads by id or of every row newest first,
 * replace-on-conflict inserts, updates and a full wipe. The Flowable reads re-emit after each
 * table change. The synchronous ones block and belong off the main thread.
 */
package com.gallaro.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallaro.model.BreakingNews
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface BreakingNewsDao {
    @Query("select * from breaking_news where breaking_news_id = :breakingNewsId")
    fun load(breakingNewsId: String): Flowable<BreakingNews>

    @Query("select * from breaking_news where breaking_news_id = :breakingNewsId")
    fun loadSynchronous(breakingNewsId: String): BreakingNews

    @Query("select * from breaking_news order by date desc")
    fun loadAllSynchronous(): List<BreakingNews>

    @Query("select * from breaking_news order by date desc")
    fun loadAll(): Flowable<List<BreakingNews>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg breakingNews: BreakingNews)

    /**
     * The Single is lazy: it writes only when subscribed, then emits how many rows were updated.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(breakingNews: BreakingNews): Single<Int>

    @Query("delete from breaking_news")
    fun deleteAll()
}

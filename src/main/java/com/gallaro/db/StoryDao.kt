/*
 * Room DAO over the story table and the tables linked to it by story_id: read_story and
 * saved_story marks, the cached_story and cached_breaker_story feed caches, and story_section
 * membership. Stories are written with REPLACE. Read and saved marks use IGNORE, so a repeated
 * mark keeps its first row. Cache reads filter by a section_ids substring, a queue name and a
 * cut-off date, and return at most 30 rows.
 */
package com.gallaro.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallaro.model.CachedBreakerStory
import com.gallaro.model.CachedStory
import com.gallaro.model.ReadStory
import com.gallaro.model.SavedStory
import com.gallaro.model.Story
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

@Dao
interface StoryDao {
    @Query("select * from story where story_id = :storyId")
    fun load(storyId: String): Maybe<Story>

    /**
     * Joins saved marks to stories so results follow when each story was saved, not any story
     * field.
     */
    @Query("select s.* from saved_story sts join story s on (s.story_id = sts.story_id) order by sts.date desc")
    fun loadAllFromSaved(): Observable<List<Story>>

    @Query("select s.* from saved_story sts join story s on (s.story_id = sts.story_id) order by sts.date desc")
    fun loadAllFromSavedSynchronous(): List<Story>

    @Query("select * from read_story rs join story s on (s.story_id = rs.story_id) where s.story_id = :storyId")
    fun loadRead(storyId: String): Observable<ReadStory>

    @Query("select * from saved_story rs join story s on (s.story_id = rs.story_id) where s.story_id = :storyId")
    fun loadSaved(storyId: String): Observable<SavedStory>

    @Query("select * from read_story")
    fun loadAllReadStories(): Observable<List<ReadStory>>

    @Query("select * from read_story")
    fun loadAllReadStoriesSynchronous(): List<ReadStory>

    @Query("select * from saved_story")
    fun loadAllSavedStories(): Observable<List<SavedStory>>

    @Query("select * from story where url = :storyUrl limit 1")
    fun loadByUrl(storyUrl: String): Maybe<Story>

    /**
     * The like pattern wraps the argument in %, so it matches any section_ids text containing it;
     * "12" matches both "12" and "4,312". Only rows cached on or after cachedDate are returned,
     * capped at 30.
     */
    @Query("select * from cached_story cs join story s on (s.story_id = cs.story_id) where (cs.section_ids like '%'||:sectionIds||'%' and cs.queue_name = :queueName and cs.cached_date >= :cachedDate) limit 30")
    fun loadAllFromCache(sectionIds: String, queueName: String, cachedDate: Date): Maybe<List<Story>>

    @Query("select * from cached_breaker_story cs join story s on (s.story_id = cs.story_id) where (cs.section_ids like '%'||:sectionIds||'%' and cs.queue_name = :queueName and cs.cached_date >= :cachedDate) limit 30")
    fun loadAllFromCacheBreaker(sectionIds: String, queueName: String, cachedDate: Date): Maybe<List<CachedBreakerStory>>

    /**
     * Finds up to 5 unpaid stories, other than storyId, in at least one section the given story
     * belongs to. A story sharing two sections yields two joined rows.
     */
    @Query("select * from story s join story_section ss on (s.story_id = ss.story_id) where s.story_id != :storyId and s.is_paid_content = 0 and ss.section_id in (select section_id from story_section ssi where ssi.story_id = :storyId and ssi.section_id is not null) limit 5")
    fun loadRelatedStories(storyId: String, sectionIds: String, queueName: String): Maybe<List<Story>>

    /**
     * With IGNORE, marking an already marked story emits -1 instead of a row id and leaves the
     * existing row untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(story: ReadStory): Maybe<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSynchronous(vararg readStories: ReadStory)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(story: SavedStory): Maybe<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSynchronous(vararg savedStories: SavedStory)

    /**
     * REPLACE deletes any row with the same primary key before inserting, so the new story fully
     * overwrites the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(story: Story)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSynchronous(story: Story)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg stories: Story)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCached(vararg cachedStories: CachedStory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCachedBreaker(vararg cachedBreakerStories: CachedBreakerStory)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(story: Story): Single<Int>

    @Query("delete from story")
    fun deleteAll()

    /**
     * Prunes read marks dated before the cut-off; marks on the cut-off itself stay.
     */
    @Query("delete from read_story where date < :date")
    fun deleteReadOlderThanDate(date: Date)

    @Query("delete from cached_story where (cached_story.section_ids like '%'||:sectionIds||'%')")
    fun deleteAllCached(sectionIds: String)

    @Query("delete from cached_story where (cached_story.section_ids like '%'||:sectionIds||'%' and cached_story.queue_name = :queueName)")
    fun deleteAllCached(sectionIds: String, queueName: String)
}

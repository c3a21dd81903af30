/*
 * Room DAO for the section table, a tree in which rows with a null parent_id are top level and the
 * rest point at their parent through parent_id. Lists come back sorted by title, and writes
 * replace any row sharing a primary key.
 */
package com.gallaro.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallaro.model.Section
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface SectionDao {
    @Query("select * from section where section_id = :sectionId")
    fun load(sectionId: String): Flowable<Section>

    /**
     * Returns null when the id is unknown, whereas the Flowable form simply emits nothing.
     */
    @Query("select * from section where section_id = :sectionId")
    fun loadSynchronous(sectionId: String): Section?

    @Query("select * from section where section_id = :sectionId and url = :url")
    fun load(sectionId: String, url: String): Flowable<Section>

    /**
     * Uses is null because a comparison with = null never matches in SQL.
     */
    @Query("select * from section where parent_id is null order by title")
    fun loadAllTopLevel(): Flowable<List<Section>>

    @Query("select * from section where parent_id is null order by title")
    fun loadAllTopLevelSynchronous(): List<Section>

    @Query("select * from section where parent_id = :parentId order by title")
    fun loadAllSubsections(parentId: String): Flowable<List<Section>>

    @Query("delete from section")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg sections: Section)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(section: Section): Single<Int>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSynchronous(section: Section)
}

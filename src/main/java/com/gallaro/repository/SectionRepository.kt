/*
 * Seeds and reads the section hierarchy through sectionDao. populateInitiallyFromLocal fills an
 * empty store from the bundled sections.json asset by way of populateFromJson, which parses a JSON
 * list of sections with Moshi and replaces all stored rows. The load methods expose DAO queries as
 * Observables.
 */
package com.gallaro.repository

import android.app.Application
import com.gallaro.db.SectionDao
import com.gallaro.model.Section
import com.gallaro.util.readFile
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SectionRepository
@Inject constructor(private val sectionDao: SectionDao, private val moshi: Moshi, private val context: Application) {

    fun populateInitiallyFromLocal() {
        println("[SECTEST] Repo.populateInitiallyFromLocal")
        // The synchronous DAO query runs in a GlobalScope coroutine, and seeding happens only when
        // no top-level sections exist.
        GlobalScope.launch {
            val s = sectionDao.loadAllTopLevelSynchronous()
            if (s.isEmpty()) {
                val raw = context.assets.readFile("sections.json")
                populateFromJson(raw)
            }
        }
    }

    fun populateFromJson(json: String) {
        println("[SECTEST] Repo.populateFromJson")

        val type = Types.newParameterizedType(List::class.java, Section::class.java)
        val adapter = moshi.adapter<List<Section>>(type)
        try {
            val sections = adapter.fromJson(json)
            sections?.let {
                println("[SECTEST] Repo.populateFromJson -> insert from json: ${sections.size}")
                // An empty parsed list is skipped, so it never clears the table; otherwise the
                // delete and reinsert run in one launched coroutine that finishes after this
                // method returns.
                if (sections.isNotEmpty()) {
                    GlobalScope.launch {
                        sectionDao.deleteAll()
                        sectionDao.insertAll(*sections.toTypedArray())
                    }
                }
            }
        } catch (ex: Exception) {
            // Malformed JSON is printed and swallowed, leaving the stored sections unchanged.
            ex.printStackTrace()
        }
    }

    // With includeHome false, element 0 is dropped, which depends on the DAO's ordering; for
    // example [home, news, sports] becomes [news, sports].
    fun loadParents(includeHome: Boolean = true) =
        sectionDao.loadAllTopLevel().map { ret ->
            if (!includeHome && ret.isNotEmpty()) {
                //skip the first one which is home
                ret.subList(1, ret.size)
            } else ret
        }.toObservable()

    fun loadSubSections(parentId: String) =
        sectionDao.loadAllSubsections(parentId).toObservable()

    fun loadSection(sectionId: String) =
        sectionDao.load(sectionId).toObservable()

    // The update runs synchronously on the caller's thread.
    fun saveSection(section: Section) {
        sectionDao.updateSynchronous(section)
    }
}

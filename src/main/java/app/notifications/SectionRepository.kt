package app.notifications

import android.app.Application
import app.article.Section
import story.SectionNames
import app.data.TopicRepository
import com.gallaro.api.model.SectionResponse
import com.gallaro.util.readFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app line's sections: stored in the sections table (sectionDao) and replaced from the
 * sections_arc remote-config JSON (a list of SectionResponse). Follows
 * com.gallaro.repository.SectionRepository.
 */
@Singleton
class SectionRepository
@Inject constructor(private val sectionDao: TopicRepository, private val context: Application) {

    /**
     * The top-level sections by rank, re-emitted whenever the table changes. The first top-level
     * section is home; includeHome = false drops it.
     */
    @JvmOverloads
    fun observeSections(includeHome: Boolean = true): Observable<List<Section>> =
        sectionDao.observeTopLevelSections().typed<List<Section>>().map { sections ->
            if (!includeHome && sections.isNotEmpty()) {
                //skip the first one which is home
                sections.subList(1, sections.size)
            } else sections
        }.toObservable()

    /** The same stream as [observeSections]. */
    @JvmOverloads
    fun getSections(includeHome: Boolean = true): Observable<List<Section>> =
        observeSections(includeHome)

    /** The sub-sections of the section with this id, by rank. */
    fun getSection(parentId: String): Observable<List<Section>> =
        sectionDao.observeSubsections(parentId).typed<List<Section>>().toObservable()

    /** The section with this id; emits nothing while no row has it. */
    fun loadSection(sectionId: String): Observable<Section> =
        sectionDao.observeSection(sectionId).typed<Section>().toObservable()

    /** Every stored section, parents and children, by rank; read once per subscription. */
    fun loadSections(): Observable<List<Section>> =
        Observable.fromCallable { sectionDao.loadAllSections() }

    fun saveSection(section: Section) {
        // Blocks the calling thread until the update finishes.
        sectionDao.update(section)
    }

    /**
     * Seeds the table from the bundled sections.json when no top-level section is stored, so
     * stored sections are never overwritten. Runs on the IO scheduler.
     */
    fun refreshSections() {
        Completable.fromAction {
            if (sectionDao.loadTopLevelSections().isEmpty()) {
                replaceSections(context.assets.readFile("sections.json"))
            }
        }.subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Replaces the stored sections with those in the JSON (the sections_arc remote-config value).
     * Runs on the IO scheduler; malformed JSON is printed and leaves the table unchanged.
     */
    fun updateSections(json: String) {
        // One thread for all replacements, so they land in call order and the sections of the
        // remote config applied last stay (on the io pool an older one could finish last).
        Completable.fromAction { replaceSections(json) }
            .subscribeOn(Schedulers.single())
            .subscribe({}, { it.printStackTrace() })
    }

    // The DAO's streams are declared without their element type.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Flowable<*>.typed(): Flowable<T> = this as Flowable<T>

    private fun replaceSections(json: String) {
        val type = object : TypeToken<List<SectionResponse>>() {}.type
        val responses: List<SectionResponse>? = Gson().fromJson(json, type)
        // Each top-level entry is ranked by its position; toSections adds its children after it.
        val sections = responses.orEmpty().flatMapIndexed { index, response ->
            response.toSections(index, null)
        }
        // A null or empty list leaves the stored sections unchanged.
        if (sections.isEmpty()) return
        // The user's on/off choice survives the replacement for sections that keep their id.
        @Suppress("UNCHECKED_CAST")
        val enabled = (sectionDao.loadAllSections() as List<Section>)
            .filter { it.isFilterEnabled }
            .map { it.id }
            .toSet()
        sections.forEach { it.isFilterEnabled = it.id in enabled }
        sectionDao.deleteAll()
        // insertAll writes the rows with INSERT OR REPLACE.
        sectionDao.insertAll(*sections.toTypedArray())
        SectionNames.update(sections.mapNotNull { it.name })
    }
}

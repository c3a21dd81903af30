/*
 * Shared base for screens that pick a section and filter by its sub-sections. init hides the
 * header, the header image and the sub-sections, and fills both header texts. toggleSubsection
 * flips a section's flag in place and sends it through a subject that saves it on an io thread.
 */
package com.gallaro.viewmodel

import androidx.lifecycle.MutableLiveData
import com.gallaro.model.Section
import com.gallaro.repository.SectionRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class SectionsViewModel(repository: SectionRepository) : BaseViewModel() {

    val sections = MutableLiveData<List<Section>>()
    /**
     * Keyed by a section's id; each entry holds that section's sub-sections and the selected ones.
     */
    val subSections = MutableLiveData<MutableMap<String, SubSections>>()
    val selectedSection = MutableLiveData<Section>()
    val filterHeaderText = MutableLiveData<String>()
    var subSectionsVisible = MutableLiveData<Boolean>()
    val headerText = MutableLiveData<String>()
    val headerVisible = MutableLiveData<Boolean>()
    val headerImageVisible = MutableLiveData<Boolean>()

    private val toggleFilteredSectionSubject = PublishSubject.create<Section>()

    data class SubSections(val sections: List<Section>, val selected: List<Section>)

    init {

        headerVisible.value = false
        headerImageVisible.value = false
        subSectionsVisible.value = false

        updateFilterHeaderText()
        updateDateHeaderText()

        val observable = toggleFilteredSectionSubject.observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).share()

        addDisposable(observable.subscribeBy(
                onError = {
                    println("[toggleFilteredSectionSubject] error vm = " + it)
                },
                onComplete = {
                    println("[toggleFilteredSectionSubject] Completed vm")
                },
                onNext = {
                    try {
                        // The catch keeps one failed save from ending the subject, which would
                        // stop later toggles from being saved.
                        repository.saveSection(it)
                        println("[toggleFilteredSectionSubject] onNext")
                    } catch (e: Exception) {
                        println("[toggleFilteredSectionSubject] error vm = $e")
                    }
                }
        ))
    }

    fun toggleSubsectionsVisible() {
        subSectionsVisible.value = subSectionsVisible.value?.not()
    }

    fun updateDateHeaderText() {
        // Two lines: the full weekday name, then the month name, day and four-digit year, always
        // in US English.
        val format = SimpleDateFormat("EEEE\nMMMM d, yyyy", Locale.US)
        headerText.value = format.format(Calendar.getInstance().time)
    }

    protected fun updateFilterHeaderText() {
        // Null when no section is selected or it has no entry in subSections. Otherwise it holds
        // only the enabled sub-sections: with Art and Film enabled, the header reads "Browse by:
        // Art, Film". With none enabled it falls back to "Browse by Sub Section".
        val subSectionsCnt = selectedSection.value?.id?.let { subSections.value?.get(it)?.sections?.filter { it.filterEnabled } }
        filterHeaderText.value = if (!subSectionsCnt.isNullOrEmpty())
            "Browse by: ${subSectionsCnt.map { it.name }.joinToString() }"
        else
            "Browse by Sub Section"
    }

    fun toggleSubsection(section: Section) {
        // The section is changed before it is emitted, so any list holding it already shows the
        // new state.
        section.filterEnabled = !section.filterEnabled
        toggleFilteredSectionSubject.onNext(section)
    }

    open fun setSectionToPosition(position: Int) {
        sections.value?.let {
            // A position past the end, or a call before sections is filled, leaves the selection
            // unchanged.
            if (it.size > position)
                selectedSection.value = it[position]
        }
    }
}

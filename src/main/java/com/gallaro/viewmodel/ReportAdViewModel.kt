/*
 * Backs a form for reporting an ad. Bound fields hold the reporter's name, email, description and
 * four reason flags. submit() pushes into a subject whose switchMap gathers the checked reasons
 * and calls the repository. Failures become an ordinary result, so the stream keeps running. Each
 * result arrives on the main thread, clears loading and sets either viewSuccess or viewErrors.
 */
package com.gallaro.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.gallaro.model.ApiResponse
import com.gallaro.repository.AdRepository
import com.gallaro.repository.RepositoryResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class ReportAdViewModel @Inject constructor(repository: AdRepository) : BaseViewModel() {

    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    /**
     * Reason flags start at false so the toggle methods have a value to flip; a null value would
     * stay null after toggling.
     */
    val safety = MutableLiveData<Boolean>(false)
    val values = MutableLiveData<Boolean>(false)
    val trust = MutableLiveData<Boolean>(false)
    val userExperience = MutableLiveData<Boolean>(false)
    val loading = ObservableBoolean()
    val viewErrors = MutableLiveData<Array<String>>()
    val viewSuccess = MutableLiveData<Boolean>()

    private val submitClick  = PublishSubject.create<Boolean>()

    init {
        // switchMap drops the result of an earlier submission still in flight when submit() is
        // called again, so only the latest report reaches the observers.
        val observable = submitClick.switchMap {
            loading.set(true)

            // Only checked reasons are sent, as fixed labels: with Safety and Trust checked the
            // array is ["Safety", "Trust"], and with none checked it is empty.
            val reasons = mutableListOf<String>()
            safety.value?.apply {
                if (this)
                    reasons.add("Safety")
            }
            values.value?.apply {
                if (this)
                    reasons.add("Values")
            }
            trust.value?.apply {
                if (this)
                    reasons.add("Trust")
            }
            userExperience.value?.apply {
                if (this)
                    reasons.add("User Experience")
            }

            repository.reportAd(name.value, email.value, description.value,
                                reasons.toTypedArray(), screenCaptureBytes)
                    .onErrorReturn {
                        RepositoryResult(ApiResponse(it.message))
                    }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .share()

        addDisposable(observable.subscribeBy(
                onError = {
                    loading.set(false)
                    println("[story] [save] error vm = " + it)
                },
                onComplete = {
                    loading.set(false)
                    println("[story] [save] Completed vm")
                },
                onNext = {
                    loading.set(false)
                    if (it.value.succeeded)
                        viewSuccess.value = true
                    else
                        viewErrors.value = it.value.errors

                    println("[story] [save] next")
                }
        ))
    }

    fun toggleSafety() {
        safety.value = safety.value?.not()
    }

    fun toggleValues() {
        values.value = values.value?.not()
    }

    fun toggleTrust() {
        trust.value = trust.value?.not()
    }

    fun toggleUserExperience() {
        userExperience.value = userExperience.value?.not()
    }

    fun submit() {
        submitClick.onNext(true)
    }

    companion object {
        /**
         * Shared by every instance; whatever it holds when the switchMap runs is sent with the
         * report, so it must be set before submit().
         */
        var screenCaptureBytes: ByteArray? = null
    }

    override fun start() {

    }

}

/*
 * Sends a report about an ad, but only when both name and email are non-empty. Otherwise it
 * answers locally with an error-message response. The optional description and reasons are packed
 * into one JSON string, and the optional photo is Base64-encoded. The service response is then
 * wrapped in a RepositoryResult.
 */
package com.gallaro.repository

import android.util.Base64
import com.gallaro.api.GallaRoService
import com.gallaro.model.ApiResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class AdRepository @Inject constructor(private val service: GallaRoService) {
    // report a bad ad
    fun reportAd(
            name: String?,
            email: String?,
            desc: String?,
            reasons: Array<String>?,
            photoData: ByteArray?
    ): Observable<RepositoryResult<ApiResponse>> {

        // An empty string counts as missing here, so no network call is made, and the caller gets
        // a single already-completed emission.
        if (name.isNullOrEmpty() || email.isNullOrEmpty()) {

            // don't bother sending an api call if required data is missing
            return Observable.just(RepositoryResult(ApiResponse("Name and Email required")))

        } else {

            // The description and reasons are added only when present and non-empty, so with
            // neither present the string sent is "{}".
            val json = JsonObject()

            if (!desc.isNullOrEmpty()) {
                json.addProperty("desc", desc)
            }

            reasons?.let {
                if (it.isNotEmpty()) {
                    val array = JsonArray()
                    it.forEach { array.add(it) }
                    json.add("reasons", array)
                }
            }

            // A null photo stays null and is passed to the service as is.
            val photo = photoData?.let { Base64.encodeToString(photoData, Base64.DEFAULT) }

            return service.reportAd(
                    name,
                    email,
                    json.toString(),
                    photo
            ).map { RepositoryResult(it) }
        }
    }
}

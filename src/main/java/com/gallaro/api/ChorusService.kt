/*
 * Declares the Retrofit endpoints for story data as RxJava Observables. Each one GETs a fixed path
 * relative to the client's base URL and sends its query variables as one string in the "variables"
 * query parameter, which Retrofit URL-encodes.
 */
package com.gallaro.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ChorusService {
    @Headers("Content-Type: application/json")
    @GET("entries-front-page-v2")
    fun featuredStories(@Query("variables") variables: String): Observable<StoriesResponse>

    @Headers("Content-Type: application/json")
    @GET("entries-trending-v2")
    fun popularStories(@Query("variables") variables: String): Observable<StoriesResponse>

    @Headers("Content-Type: application/json")
    @GET("entries-by-slug-v2")
    fun stories(@Query("variables") variables: String): Observable<StoriesResponse>

    @Headers("Content-Type: application/json")
    @GET("entries-hub-placements")
    fun placementStories(@Query("variables") variables: String): Observable<StoriesResponse>

    /**
     * The two single-entry calls decode into StoryResponse, and the list calls above decode into
     * StoriesResponse. None carries Xml, so AnnotatedConverterFactory would use its JSON converter
     * for them.
     */
    @Headers("Content-Type: application/json")
    @GET("entry-by-url-v2")
    fun storyByUrl(@Query("variables") variables: String): Observable<StoryResponse>

    @Headers("Content-Type: application/json")
    @GET("entry-by-uid")
    fun storyByUid(@Query("variables") variables: String): Observable<StoryResponse>
}

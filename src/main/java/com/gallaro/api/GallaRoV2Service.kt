package com.gallaro.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app API as the V2 repositories (com.gallaro.repository) call it, on RxJava 2; the V3 code uses
 * [GallaRoService]. Relative paths resolve against the V2 Retrofit's base URL (NetworkModule);
 * the notification calls send a GraphQL query (GraphQLQuery) and its variables as query parameters.
 */
interface GallaRoV2Service {
    @GET("breaking-news")
    fun getBreakingNews(): Observable<BreakingNewsResponse>

    @GET("graphql")
    fun getNotificationTopics(@Query("query") query: String): Observable<NotificationTopicsResponse>

    @GET("graphql")
    fun getNotifications(@Query("query") query: String,
                         @Query("variables") variables: String): Observable<NotificationsResponse>

    @GET("https://app.news.example/obits.jsonld")
    fun getObits(@Query("page") page: Int): Observable<ObitsResponse>
}

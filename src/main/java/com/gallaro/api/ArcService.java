/*
 * Declares the Retrofit GET endpoints under arc/outboundfeeds, with relative paths resolved
 * against the base URL of the Retrofit instance that builds the interface. The list endpoints page
 * with from and size query values. For example, from=20 with size=10 asks for the third page of
 * ten. Most methods return an RxJava Observable. The authors and audio-feedback methods take a
 * Kotlin Continuation and return Object, the form of a Kotlin suspend function, so they are called
 * from a coroutine.
 */
package com.gallaro.api;

import com.gallaro.feature.audio.AudioFeedbackResponse;
import com.gallaro.model.ArcArticle;
import com.gallaro.model.ArcAuthors;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface ArcService {
    @GET("arc/outboundfeeds/latest/")
    @Headers("Content-Type: application/json")
    Observable<List<ArcArticle>> latestArticles(
            @Query("from") int from,
            @Query("size") int size
    );

    /**
     * With encoded set to true, Retrofit inserts the slug as given, so a slug such as
     * section/story-name keeps its slash instead of becoming %2F.
     */
    @GET("arc/outboundfeeds/article/{slug}/")
    @Headers("Content-Type: application/json")
    Observable<ArcArticle> articleBySlug(@Path(encoded = true, value = "slug") String slug);

    @GET("arc/outboundfeeds/article/")
    @Headers("Content-Type: application/json")
    Observable<ArcArticle> articleById(@Query("_id") String articleId);

    /**
     * The tag is escaped by Retrofit, so any slash or space in it is percent-encoded into one path
     * segment.
     */
    @GET("arc/outboundfeeds/tags/{tag}/")
    @Headers("Content-Type: application/json")
    Observable<List<ArcArticle>> articlesByTag(
            @Path("tag") String tag,
            @Query("from") int from,
            @Query("size") int size
    );

    @GET("arc/outboundfeeds/section/{slug}/")
    @Headers("Content-Type: application/json")
    Observable<List<ArcArticle>> articlesBySection(
            @Path("slug") String section,
            @Query("from") int from,
            @Query("size") int size
    );

    @GET("arc/outboundfeeds/collection/{alias}/")
    @Headers("Content-Type: application/json")
    Observable<List<ArcArticle>> articlesByCollection(
            @Path("alias") String alias,
            @Query("from") int from,
            @Query("size") int size
    );

    @GET("arc/outboundfeeds/authors/")
    @Headers("Content-Type: application/json")
    Object authorBySlug(@Query("slug") String slug, Continuation<? super ArcAuthors> continuation);

    /**
     * All feedback values travel as query parameters of a GET request, and the caller supplies the
     * time already formatted as a string.
     */
    @GET("arc/outboundfeeds/api/article-audio/")
    @Headers("Content-Type: application/json")
    Object submitAudioFeedback(
            @Query("storyId") String articleId,
            @Query("rating") int rating,
            @Query("time") String timestamp,
            @Query("_website") String site,
            @Query("token") String token,
            Continuation<? super AudioFeedbackResponse> continuation
    );
}

/*
 * Declares Retrofit endpoints that mostly use absolute URLs, which override the base URL, so one
 * interface reaches several hosts. Only the ad report path is relative and depends on the
 * configured base URL. Comment counts use the suspend form; the others return Observables.
 */
package com.gallaro.api;

import com.gallaro.api.model.CommentCountResponse;
import com.gallaro.api.model.ObitsResponse;
import com.gallaro.api.model.PopularResponse;
import com.gallaro.model.ApiResponse;
import com.gallaro.model.NotificationTopic;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface GallaRoService {
    @GET("https://www.news.example/arc/outboundfeeds/comment-count/")
    Object getCommentCount(@Query("_id") String storyId, Continuation<? super CommentCountResponse> continuation);

    @GET("https://api.news.example/arc-trending.json")
    Observable<PopularResponse> popularStoriesNew();

    @GET("https://app.news.example/obits.jsonld")
    Observable<ObitsResponse> getObits(@Query("page") int page);

    @GET("https://api.news.example/push-notifications.json")
    Observable<List<NotificationTopic>> getNotifications();

    /**
     * Form-encoded POST, so the four fields go in the request body as name=value pairs, and the
     * photo is sent as a URL string rather than file data.
     */
    @POST("v2/adreport")
    @FormUrlEncoded
    Observable<ApiResponse> reportAd(
        @Field("name") String name,
        @Field("email") String email,
        @Field("meta") String meta,
        @Field("photo") String photoUrl
    );
}

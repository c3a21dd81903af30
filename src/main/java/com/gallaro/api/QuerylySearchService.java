/*
 * Builds a paged search request against a relative json.aspx path. Batchsize sets the page size
 * and endindex the offset, so 10 and 20 ask for results after the first twenty.
 */
package com.gallaro.api;

import com.gallaro.api.model.QuerylySearchResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

public interface QuerylySearchService {
    @GET("json.aspx")
    Observable<QuerylySearchResponse> search(
            @Query("query") String query,
            @Query("queryly_key") String key,
            @Query("batchsize") int count,
            @Query("endindex") int offset,
            @Query("extendeddatafields") String datafields
    );
}

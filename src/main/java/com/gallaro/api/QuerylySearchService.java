package com.gallaro.api;

import com.gallaro.api.model.QuerylySearchResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import tq.r_2;

public interface QuerylySearchService {
    /**
     * The offset argument is sent as endindex and count as batchsize; keep that mapping when
     * paging.
     */
    @GET("json.aspx")
    r_2<QuerylySearchResponse> search(
            @Query("query") String query,
            @Query("queryly_key") String key,
            @Query("batchsize") int count,
            @Query("endindex") int offset,
            @Query("extendeddatafields") String datafields
    );
}

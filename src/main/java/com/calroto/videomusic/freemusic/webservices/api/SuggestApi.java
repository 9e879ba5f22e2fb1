/*
 * Declares a Retrofit GET for search suggestions, sending the typed text as q and a format value
 * as output, with the body read into Responce.
 */
package com.calroto.videomusic.freemusic.webservices.api;

import com.calroto.videomusic.freemusic.webservices.search.keysearch.Responce;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SuggestApi {

    @GET("complete/search?")
    Call<Responce>  getSearchSuggestions(@Query("q") String q, @Query("output") String output);
}

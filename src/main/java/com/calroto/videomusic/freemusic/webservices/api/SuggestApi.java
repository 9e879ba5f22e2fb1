package com.calroto.videomusic.freemusic.webservices.api;

import com.calroto.videomusic.freemusic.webservices.search.keysearch.Responce;

import e.b.f;
import e.b.t;
import e.g;

public interface SuggestApi {

    /**
     * The reply is read into Responce, whose Simple XML mapping expects a toplevel root.
     */
    @f(a = "complete/search?")
    g<Responce>  getSearchSuggestions(@e.b.t(a = "q") String q, @e.b.t(a = "output") String output);
}

/*
 * Maps one CompleteSuggestion XML element for Simple XML. It reads the data attribute of the
 * nested suggestion child element into a string.
 */
package com.calroto.videomusic.freemusic.webservices.search.keysearch;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "CompleteSuggestion")
public class CompleteSuggestionDetail {
    @Attribute(name = "data")
    @Path("suggestion")
    private String data;

    public String getData() {
        return data;
    }
}

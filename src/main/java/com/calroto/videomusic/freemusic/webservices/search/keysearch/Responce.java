package com.calroto.videomusic.freemusic.webservices.search.keysearch;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict=false lets unmapped elements pass without failing the parse.
 */
@Root(name = "toplevel", strict = false)
public class Responce {

    /**
     * inline=true means the CompleteSuggestion elements sit directly under toplevel, with no
     * wrapper element. A prefix with no match has none: the list is not required and stays empty.
     */
    @ElementList(inline = true, required = false)
    public ArrayList<CompleteSuggestionDetail>mCompleteSuggestionDetailList = new ArrayList<>();

    public ArrayList<CompleteSuggestionDetail> getCompleteSuggestionDetailList() {
        return mCompleteSuggestionDetailList;
    }
}

// Replacement for the fast scroll library's scroller: only its section indexer, which gives the
// section text of a position.
package com.l4digital.fastscroll;

/**
 * A bare holder here; the real FastScroller is the scrollbar view itself.
 */
public class FastScroller {
    public interface SectionIndexer {
        String getSectionText(int position);
    }
}

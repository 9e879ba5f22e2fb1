// Replacement for the fast scroll library's section indexer: the section text of a position.
package com.l4digital.fastscroll;

public interface j {
    String a(int position);
}

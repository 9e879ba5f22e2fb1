// Replacement for the banner library's click listener: told the position of a tapped page.
package com.youth.banner.a;

public interface b_2 {
    void a(int position);
}

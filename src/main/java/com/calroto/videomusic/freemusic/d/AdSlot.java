/*
 * Names one AdUnit. Both values are fixed at construction and readable only within the package.
 */
package com.calroto.videomusic.freemusic.d;

public class AdSlot {

    private final AdUnit adUnit;
    private final String name;

    AdSlot(AdUnit adUnit, String name) {
        this.adUnit = adUnit;
        this.name = name;
    }

    AdUnit getAdUnit() {
        return adUnit;
    }

    String getName() {
        return name;
    }
}

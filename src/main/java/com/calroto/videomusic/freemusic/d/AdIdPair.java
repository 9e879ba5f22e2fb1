/*
 * Immutable pair of a network name (the ad info) and an ad key, both read back through
 * package-private getters.
 */
package com.calroto.videomusic.freemusic.d;

class AdIdPair {

    private final String adInfo;
    private final String adKey;

    AdIdPair(String adInfo, String adKey) {
        this.adInfo = adInfo;
        this.adKey = adKey;
    }

    String getAdInfo() {
        return adInfo;
    }

    String getAdKey() {
        return adKey;
    }
}

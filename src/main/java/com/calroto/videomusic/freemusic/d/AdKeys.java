/*
 * Key and value names for the ad config JSON. Every lookup wraps them in get, so key naming has
 * one place to change.
 */
package com.calroto.videomusic.freemusic.d;

class AdKeys {

    static final String CONFIG = "config";
    static final String AD_KEY = "ad_key";
    static final String AD_INFO = "ad_info";
    static final String AD_NAME = "ad_name";
    static final String PROBABILITY = "probability";
    static final String SEQUENCE = "sequence";
    static final String HIT_COUNT = "hit_count_";
    static final String OVERLAY = "overlay";
    /**
     * ADMOB and FACEBOOK are compared case-insensitively with an entry's ad info, so "AdMob" also
     * matches.
     */
    static final String ADMOB = "admob";
    static final String FACEBOOK = "facebook";
    static final String OTHER_NETWORK = "other";

    // the ad config's key names are stored as they are written in it
    static String get(String key) {
        return key;
    }
}

// Stand-in for the Facebook Audience Network ad library: only the members this app calls.
package com.facebook.ads;

public class AdSettings {

    /**
     * Does nothing, where the library registers the device so that it gets test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}

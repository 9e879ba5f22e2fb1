/*
 * All three getters ignore their arguments and return the same base URL.
 */
package com.calroto.videomusic.freemusic.utils;

/**
 * Base URL of the music and suggestion services. The arguments are not used.
 */
public class ApiKeyProvider {

    // The setting points the app at the stub server on this machine.
    private static String getServerUrl() {
        // Read on every call, so setting the property later changes the next result; with it
        // unset, the local default is used.
        return System.getProperty("music.server.url", "http://localhost:8765/");
    }

    public static String getKey(String first, String second) {
        return getServerUrl();
    }

    public static String getApiKey(String first, String second) {
        return getServerUrl();
    }

    public static String getBaseUrl(String first, String second) {
        return getServerUrl();
    }
}

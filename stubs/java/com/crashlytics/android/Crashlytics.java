// Stand-in for the Crashlytics crash reporting kit: it reports nothing here.
package com.crashlytics.android;

/**
 * Declares no members, unlike the kit's Crashlytics class, which offers static calls such as
 * logException.
 */
public class Crashlytics {
}

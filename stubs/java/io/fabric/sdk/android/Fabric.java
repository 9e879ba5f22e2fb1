// Stand-in for Fabric, which starts crash reporting kits: here it starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    /**
     * Returns void here; the real with returns the Fabric instance.
     */
    public static void with(Context context, Crashlytics... kits) {
    }
}

// Stand-in for Fabric, which starts crash reporting kits: here it starts nothing.
package b.a.a.a;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class f {
    public static void a(Context context, Crashlytics... kits) {
    }
}

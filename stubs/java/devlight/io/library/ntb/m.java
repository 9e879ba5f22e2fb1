// Stand-in for the tab bar library's tab model: icon, colour, selected icon, title and badge.
package devlight.io.library.ntb;

import android.graphics.drawable.Drawable;

public class m {
    Drawable icon;
    int color;
    Drawable selectedIcon;
    String title = "";
    String badgeTitle = "";
    boolean badgeShown = true;

    // Hides the badge (the app calls it when the tab's page is selected).
    public void e() {
        badgeShown = false;
    }
}

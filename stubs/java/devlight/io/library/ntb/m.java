// Replacement for the tab bar library's tab model: icon, colour, selected icon and title.
package devlight.io.library.ntb;

import android.graphics.drawable.Drawable;

public class m {
    Drawable icon;
    int color;
    Drawable selectedIcon;
    String title = "";

    // Hides the badge (the app calls it when the tab's page is selected); no tab here has one.
    public void e() {
    }
}

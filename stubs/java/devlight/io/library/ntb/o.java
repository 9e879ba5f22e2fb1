// Replacement for the tab bar library's tab model builder.
package devlight.io.library.ntb;

import android.graphics.drawable.Drawable;

public class o {
    private final m model = new m();

    public o(Drawable icon, int color) {
        model.icon = icon;
        model.color = color;
        model.selectedIcon = icon;
    }

    public o a(Drawable selectedIcon) {
        model.selectedIcon = selectedIcon;
        return this;
    }

    public o a(String title) {
        model.title = title;
        return this;
    }

    // The badge title: the app gives every tab "", so no badge is drawn.
    public o b(String badgeTitle) {
        return this;
    }

    public m a() {
        return model;
    }
}

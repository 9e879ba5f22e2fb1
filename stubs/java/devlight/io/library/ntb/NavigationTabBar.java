// Replacement for the tab bar library's NavigationTabBar: one tab per model, bound to a ViewPager.
// Only the members this app calls.
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NavigationTabBar extends View implements ViewPager.OnPageChangeListener {
    private List<Model> models = new ArrayList<>();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int selectedIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setModels(List<Model> models) {
        this.models = models;
        invalidate();
    }

    public List<Model> getModels() {
        return models;
    }

    public void setViewPager(ViewPager viewPager, int index) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        selectedIndex = index;
        viewPager.setCurrentItem(index, false);
        invalidate();
    }

    public void setTypeface(String assetPath) {
        paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), assetPath));
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Titles are always drawn and the selected tab is marked only by icon and colour; the real bar
     * draws titles only when titling is turned on and slides an animated pointer between tabs.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (models.isEmpty()) {
            return;
        }
        float tabWidth = (float) getWidth() / models.size();
        int iconSize = (int) Math.min(24 * density, getHeight() / 2f);
        float iconTop = (getHeight() - iconSize - paint.getTextSize()) / 2f;
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            boolean selected = i == selectedIndex;
            int left = (int) (tabWidth * i + (tabWidth - iconSize) / 2f);
            Drawable icon = selected ? model.selectedIcon : model.icon;
            if (icon != null) {
                icon.setBounds(left, (int) iconTop, left + iconSize, (int) iconTop + iconSize);
                icon.draw(canvas);
            }
            float centerX = tabWidth * i + tabWidth / 2f;
            paint.setColor(selected ? model.color : Color.GRAY);
            canvas.drawText(model.title, centerX, iconTop + iconSize + paint.getTextSize(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (models.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / ((float) getWidth() / models.size()));
            index = Math.max(0, Math.min(models.size() - 1, index));
            viewPager.setCurrentItem(index, true);
            performClick();
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    // A tab: icon, colour, selected icon and title.
    public static class Model {
        Drawable icon;
        int color;
        Drawable selectedIcon;
        String title = "";

        // Hides the badge (the app calls it when the tab's page is selected); no tab here has one.
        public void hideBadge() {
        }

        public static class Builder {
            private final Model model = new Model();

            public Builder(Drawable icon, int color) {
                model.icon = icon;
                model.color = color;
                model.selectedIcon = icon;
            }

            public Builder selectedIcon(Drawable selectedIcon) {
                model.selectedIcon = selectedIcon;
                return this;
            }

            public Builder title(String title) {
                model.title = title;
                return this;
            }

            // The badge title: the app gives every tab "", so no badge is drawn.
            public Builder badgeTitle(String badgeTitle) {
                return this;
            }

            public Model build() {
                return model;
            }
        }
    }
}

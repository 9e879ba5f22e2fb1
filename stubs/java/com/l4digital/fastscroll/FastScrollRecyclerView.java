// Replacement for the fast scroll library's RecyclerView: while scrolling it shows the section of the
// top visible row in a bubble, when the adapter implements
// FastScroller.SectionIndexer. Only the members this app calls.
package com.l4digital.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class FastScrollRecyclerView extends RecyclerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float bubbleRadius;
    private boolean scrolling;

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubbleRadius = 24 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(bubbleRadius);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        scrolling = state != SCROLL_STATE_IDLE;
        invalidate();
    }

    /**
     * Draws only a section bubble, with no track or draggable handle, which the real view has.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!scrolling || !(getAdapter() instanceof FastScroller.SectionIndexer) || getChildCount() == 0) {
            return;
        }
        int position = getChildAdapterPosition(getChildAt(0));
        if (position == NO_POSITION) {
            return;
        }
        String section = ((FastScroller.SectionIndexer) getAdapter()).getSectionText(position);
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        float progress = range > 0 ? (float) computeVerticalScrollOffset() / range : 0f;
        float centerX = getWidth() - bubbleRadius * 2;
        float centerY = bubbleRadius + progress * (getHeight() - bubbleRadius * 2);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(centerX, centerY, bubbleRadius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(section, centerX, centerY - (paint.ascent() + paint.descent()) / 2f, paint);
    }
}

// Replacement for the floating view library's manager: shows views as draggable overlay windows,
// with a trash to drop them on. Only the members this app calls.
package jp.co.recruit_mp.android.floatingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class FloatingViewManager {
    public static final int DISPLAY_MODE_SHOW_ALWAYS = 1;
    public static final int DISPLAY_MODE_HIDE_ALWAYS = 2;
    public static final int DISPLAY_MODE_HIDE_FULLSCREEN = 3;
    public static final float SHAPE_RECTANGLE = 1.4142f;
    public static final int MOVE_DIRECTION_DEFAULT = 0;

    private final Context context;
    private final FloatingViewListener listener;
    private final WindowManager windowManager;
    private final List<FrameLayout> containers = new ArrayList<>();
    private int displayMode = DISPLAY_MODE_SHOW_ALWAYS;
    private int trashIconId, actionTrashIconId;
    private ImageView trash;
    private Rect trashBounds;

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.context = context;
        this.listener = listener;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    // The trash icons: while a view is dragged, the fixed image shows at the bottom centre of the
    // screen, the action image while the view is over it.
    public void setFixedTrashIconImage(int trashIconId) {
        this.trashIconId = trashIconId;
    }

    public void setActionTrashIconImage(int actionTrashIconId) {
        this.actionTrashIconId = actionTrashIconId;
    }

    // SHOW_ALWAYS shows the views, HIDE_ALWAYS hides them; HIDE_FULLSCREEN (hide over full-screen
    // apps) shows them here.
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        for (FrameLayout container : containers) {
            container.setVisibility(displayMode == DISPLAY_MODE_HIDE_ALWAYS ? View.GONE : View.VISIBLE);
        }
    }

    public void addViewToWindow(View view, final Options options) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        final WindowManager.LayoutParams params = overlayParams();
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        final FrameLayout container = new FrameLayout(context) {
            private float downX, downY;
            private int startX, startY;
            private boolean moving, overTrash;

            // Every touch is taken here, so the added view's own click listeners never fire and
            // taps go to onFloatingViewClicked; the real floating view lets taps reach the view.
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        moving = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moving = moving || Math.hypot(dx, dy) > touchSlop;
                        if (moving) {
                            params.x = startX + (int) dx;
                            params.y = startY + (int) dy;
                            windowManager.updateViewLayout(this, params);
                            overTrash = showTrash(new Rect(params.x, params.y, params.x + getWidth(), params.y + getHeight()));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        hideTrash();
                        if (!moving) {
                            listener.onFloatingViewClicked();
                        } else if (overTrash) {
                            windowManager.removeViewImmediate(this);
                            containers.remove(this);
                            // Called for every view dropped on the trash here; the real manager
                            // calls it only once its last floating view is removed.
                            listener.onFinishFloatingView();
                        } else {
                            boolean toLeft = params.x + getWidth() / 2 < metrics.widthPixels / 2;
                            moveTo(this, params, toLeft ? 0 : metrics.widthPixels - getWidth());
                        }
                        break;
                }
                return true;
            }
        };
        container.addView(view);
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = options.floatingViewX < 0 ? metrics.widthPixels + options.floatingViewX - container.getMeasuredWidth() : options.floatingViewX;
        params.y = options.floatingViewY < 0 ? metrics.heightPixels + options.floatingViewY - container.getMeasuredHeight() : options.floatingViewY;
        params.x = options.animateInitialMove ? (x < metrics.widthPixels / 2 ? -container.getMeasuredWidth() : metrics.widthPixels) : x;
        container.setVisibility(displayMode == DISPLAY_MODE_HIDE_ALWAYS ? View.GONE : View.VISIBLE);
        windowManager.addView(container, params);
        containers.add(container);
        if (options.animateInitialMove) {
            moveTo(container, params, x);
        }
    }

    private WindowManager.LayoutParams overlayParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }

    // Shows the trash at the bottom centre of the screen, with the action image while the dragged view's
    // bounds meet it; returns whether they do.
    private boolean showTrash(Rect view) {
        if (trash == null) {
            trash = new ImageView(context);
            trash.setImageResource(trashIconId);
            trash.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            WindowManager.LayoutParams params = overlayParams();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            params.x = (metrics.widthPixels - trash.getMeasuredWidth()) / 2;
            params.y = metrics.heightPixels - trash.getMeasuredHeight();
            trashBounds = new Rect(params.x, params.y, params.x + trash.getMeasuredWidth(), metrics.heightPixels);
            windowManager.addView(trash, params);
        }
        boolean over = Rect.intersects(view, trashBounds);
        trash.setImageResource(over ? actionTrashIconId : trashIconId);
        return over;
    }

    private void hideTrash() {
        if (trash != null) {
            windowManager.removeViewImmediate(trash);
            trash = null;
        }
    }

    // Slides an overlay window horizontally to x.
    private void moveTo(final View container, final WindowManager.LayoutParams params, int x) {
        ValueAnimator animator = ValueAnimator.ofInt(params.x, x);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (container.getParent() != null) {
                    params.x = (int) animation.getAnimatedValue();
                    windowManager.updateViewLayout(container, params);
                }
            }
        });
        animator.start();
    }

    public void removeAllViewToWindow() {
        for (FrameLayout container : containers) {
            if (container.getParent() != null) {
                windowManager.removeViewImmediate(container);
            }
            container.removeAllViews();
        }
        containers.clear();
    }

    public static class Options {
        // Shape of the view (1 circle, 1.4142 rectangle); kept, not drawn.
        public float shape = 1f;
        // Offsets of the first position; a negative offset counts from the right or bottom edge.
        public int floatingViewX;
        public int floatingViewY;
        // Where a released view goes: 0, the nearest side edge, the only one this app sets and this
        // replacement moves to.
        public int moveDirection;
        // Whether the view slides in from the side edge to its first position.
        public boolean animateInitialMove;
    }
}

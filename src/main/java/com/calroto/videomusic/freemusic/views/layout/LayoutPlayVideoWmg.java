/*
 * Defines a RelativeLayout that catches the back key before its children see it and turns the key
 * into an ACTION_CLOSE_LAYOUT_MANAGER broadcast through the stored context; every other key goes
 * through normal dispatch.
 */
package com.calroto.videomusic.freemusic.views.layout;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class LayoutPlayVideoWmg extends RelativeLayout {
    private Context context;

    public LayoutPlayVideoWmg(Context context) {
        super(context);
        this.context = context;
    }

    public LayoutPlayVideoWmg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LayoutPlayVideoWmg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Logs the code of every key that reaches this layout, not only the back key.
        Log.d("LayoutPlayVideoWmg", "hehe1" + event.getKeyCode());
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // the back key asks for the layout manager to be closed, once per press (on key down)
            Intent intent = new Intent("ACTION_CLOSE_LAYOUT_MANAGER");
            if (event.getAction() == KeyEvent.ACTION_DOWN)
                context.sendBroadcast(intent);
            // Returning true for both the down and the up event consumes the whole press, so
            // neither the children nor the default back handling receive it.
            return true;
        }
        return super.dispatchKeyEvent(event);

    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}

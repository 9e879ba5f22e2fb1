/*
 * Soft keyboard toggling for activities; both methods ask the input method service to show the
 * keyboard if it is hidden or hide it if it is shown.
 */
package com.calroto.videomusic.freemusic.helpers;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

public class KeyboardActivity extends AppCompatActivity {

    /**
     * Passing 0 as hide flags lets a toggle hide the keyboard however it was shown.
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    protected void toggleKeyboardInternal() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}

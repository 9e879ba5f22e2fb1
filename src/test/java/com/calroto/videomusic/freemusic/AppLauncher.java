/*
 * Builds MainActivity through Robolectric and waits, through MainActivityTest.loaded, until every
 * home list and the banner hold data. It then draws the window's decor view into an ARGB bitmap
 * and writes that bitmap as a PNG. Native graphics mode is what lets draw put real pixels into the
 * bitmap.
 */
package com.calroto.videomusic.freemusic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calroto.videomusic.freemusic.screens.activites.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host: MainActivity under Robolectric, talking to the stub server, and saves
 * a screenshot of the first screen as target/screenshot-main.png. Run by README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        MainActivity activity = MainActivityTest.loaded(Robolectric.setupActivity(MainActivity.class));
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory of the test run, and the target
        // directory must already exist, or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream(new File("target/screenshot-main.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

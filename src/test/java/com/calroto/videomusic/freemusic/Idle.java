/*
 * until alternates looper time and real time. Each round idles the main looper for 100 ms of its
 * clock, then sleeps 25 ms so other threads can post their results, for at most 200 rounds (5 s
 * real, 20 s of looper time). It then asserts with the given message. forMillis only advances the
 * looper.
 */
package com.calroto.videomusic.freemusic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the paused main looper until a condition holds: answers from the stub server arrive on other threads. */
public final class Idle {

    private Idle() {
    }

    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    public static void forMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

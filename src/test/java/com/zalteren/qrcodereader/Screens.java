/*
 * Static helpers the tests share to drive screens while Robolectric holds the main looper paused.
 * open builds and sets up an activity and then drains queued work, and tap moves the clock past
 * the tap guard before clicking. next reads the application's queue of started activities. Each
 * read removes the intent it returns, so a check with next(Class) uses up that intent and the next
 * call returns the one after it, or null.
 */
package com.zalteren.qrcodereader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the tests do as a person would: open a screen, tap after a pause, see what opened next. */
final class Screens {

    private Screens() {
    }

    /**
     * Opens with a plain explicit intent that carries no extras.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, resume and visible. Draining afterwards
        // runs work it posted, such as binding list rows.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the last tap started, checking which one it is. */
    static <T extends Activity> T openNext(Class<T> screen) {
        return open(screen, next(screen));
    }

    /** The screens' tap guards drop taps within a second of the last one, so a second passes first. */
    static void tap(View view) {
        tapOnly(view);
        idle();
    }

    /** A tap after a pause, with the work it queues (such as an ad service's answer) still waiting. */
    static void tapOnly(View view) {
        // The looper clock moves forward 1100 ms without real waiting, just past the one-second
        // guard.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the splash's config fetch fail on OkHttp's thread, then runs the main looper until a screen opens. */
    static Intent runSplash() throws InterruptedException {
        Intent intent = null;
        // Each round sleeps 50 ms of real time so the background thread can finish, and advances
        // the looper 100 ms. After 300 rounds, about 15 seconds real and 30 seconds of looper
        // time, it gives up and returns null.
        for (int i = 0; i < 300 && intent == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            intent = next();
        }
        return intent;
    }

    static Intent next() {
        // Returns and removes the oldest started intent not yet read, or null when there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails with the expected screen's name when nothing was started, and compares full class
     * names.
     */
    static Intent next(Class<? extends Activity> screen) {
        Intent intent = next();
        assertNotNull("nothing was opened, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

/*
 * Tests of the launch path. The splash must hand over to StartScreen whether or not it asks for an
 * app-open ad, and the application's app-open ad manager must be asked when the app returns to the
 * foreground. The splash tests wait with Screens.runSplash, which polls for the next started
 * activity while running the main looper. The last test registers the process lifecycle provider
 * so background and foreground events happen at all. It destroys every screen and waits out the
 * stop delay at the end, so no lifecycle callback stays queued.
 */
package com.zalteren.qrcodereader;

import static android.os.Looper.getMainLooper;
import static com.zalteren.qrcodereader.Screens.idle;
import static com.zalteren.qrcodereader.Screens.runSplash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.zalteren.qrcodereader.Activity.AllCategoryActivity;
import com.zalteren.qrcodereader.Activity.MyApplication;
import com.zalteren.qrcodereader.Activity.SplashScren;
import com.zalteren.qrcodereader.Activity.StartScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashEndsOnStartScreenAfterItsDelay() throws Exception {
        // The static instance must be the very application object Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        Robolectric.buildActivity(SplashScren.class).setup();
        Intent intent = runSplash();
        assertEquals(StartScreen.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void splashCountdownEndsOnStartScreenWhenNoAppOpenAdLoads() throws Exception {
        // Saving "1" under this key in bdcPref sends the splash down the path that waits on an
        // app-open ad. commit writes synchronously, so the value is in place before the splash is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("bdcPref", Context.MODE_PRIVATE).edit()
                .putString("appopen_fullscreen_on_splash", "1").commit();
        Robolectric.buildActivity(SplashScren.class).setup();
        Intent intent = runSplash();
        assertEquals(StartScreen.class.getName(), intent.getComponent().getClassName());
        // The countdown moved on from the failed app-open load, clearing the failure as it went.
        assertFalse(((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager.isFaildLoadingAd());
    }

    @Test
    public void backInForegroundAsksTheAppOpenAdManagerExceptOnSkippedScreens() {
        // Without this provider the process lifecycle owner never starts, so no foreground event
        // would reach the manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        ActivityController<StartScreen> start = Robolectric.buildActivity(StartScreen.class).setup();
        idle();
        // Opening the first screen must not ask the manager, so no failed load is recorded yet.
        assertFalse(app.appOpenAdManager.isFaildLoadingAd());
        // Stopping the only screen and waiting a second lets the process lifecycle report the app
        // as backgrounded, since it sends its stop event after a short delay.
        start.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A screen starting after that is the return to the foreground that makes the manager
        // load.
        ActivityController<AllCategoryActivity> menu = Robolectric.buildActivity(AllCategoryActivity.class).setup();
        idle();
        // The manager loaded from the ad service, which filled nothing.
        assertTrue(app.appOpenAdManager.isFaildLoadingAd());
        assertFalse(app.appOpenAdManager.isAdAvailable());
        // Every screen is destroyed and the delay waited out so no lifecycle callback outlives the
        // test.
        menu.pause().stop().destroy();
        start.destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

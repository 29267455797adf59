/*
 * Drives the app from its manifest launcher activity through each screen it opens on its own,
 * saving a picture of every one. The launcher is found by resolving a MAIN/LAUNCHER intent limited
 * to the app's package. The splash's handover is awaited with Screens.runSplash. After that, each
 * screen is built from the intent the previous one started, until a screen starts nothing. Native
 * graphics mode lets drawing the decor view produce real pixels.
 */
package com.zalteren.qrcodereader;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host: the manifest's launcher activity runs through Robolectric, the splash
 * runs its course, and each screen shown is written as a PNG under target/screens/.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The resolved entry gives the launcher's class name, which is loaded by reflection and
        // checked to be an Activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Activity screen = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        snapshot(screen);
        Intent next = Screens.runSplash();
        while (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(getMainLooper()).idle();
            snapshot(screen);
            next = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("The app ended on: " + screen.getClass().getSimpleName());
    }

    private static void snapshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view not yet laid out has width or height 0, and createBitmap rejects a zero size, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs does nothing if the folder
        // already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are named by class, so a screen shown twice overwrites its first picture.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getSimpleName() + " written to " + file);
    }
}

/*
 * Drives the start screen, the rating dialog, the exit screen and the category menu under
 * Robolectric, and checks which screen, dialog, toast or store link each tap leads to. Each test
 * opens a screen through the Screens helpers, taps views by id, then reads the next started intent
 * or the shadows' latest dialog, toast or loaded URL, so every assertion depends on the taps
 * before it, in the order written. The last test grants camera and storage on the shared
 * application part-way through, so the menu opened after the grant has nothing left to ask for.
 */
package com.zalteren.qrcodereader;

import static com.zalteren.qrcodereader.Screens.next;
import static com.zalteren.qrcodereader.Screens.open;
import static com.zalteren.qrcodereader.Screens.openNext;
import static com.zalteren.qrcodereader.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.zalteren.qrcodereader.Activity.AllCategoryActivity;
import com.zalteren.qrcodereader.Activity.Exit_activity;
import com.zalteren.qrcodereader.Activity.GenQRCatagaryActivity;
import com.zalteren.qrcodereader.Activity.HistoryActivity;
import com.zalteren.qrcodereader.Activity.Rate_activity;
import com.zalteren.qrcodereader.Activity.StartScreen;
import com.zalteren.qrcodereader.Activity.privacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * The Play Store details page for this package; the rating dialog and the exit screen must
     * both open exactly this URL when a rating is sent on.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.zalteren.qrcodereader";

    @Test
    public void startScreenOpensMenuRatingPrivacyAndExit() {
        StartScreen start = open(StartScreen.class);
        tap(start.findViewById(R.id.btnFirstStart));
        // Only the started intent is checked; later taps still go to the start screen, not to the
        // menu.
        openNext(AllCategoryActivity.class);

        tap(start.findViewById(R.id.imgRate));
        // Rating shows as a dialog over the start screen rather than a new screen, so it is found
        // through ShadowDialog instead of the started intents.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Rate_activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        tap(start.findViewById(R.id.privacy));
        privacy page = openNext(privacy.class);
        // The privacy screen gives its WebView the same id as the start screen's privacy button.
        WebView webView = page.findViewById(R.id.privacy);
        // getLastLoadedUrl records loadUrl calls, so the page must load the privacy_link string by
        // URL.
        assertEquals(start.getString(R.string.privacy_link), shadowOf(webView).getLastLoadedUrl());

        start.onBackPressed();
        // Back on the start screen must open the exit screen instead of just closing.
        next(Exit_activity.class);
    }

    @Test
    public void ratingDialogSendsHighRatingsToTheStoreAndNeedsAStar() {
        StartScreen start = open(StartScreen.class);
        tap(start.findViewById(R.id.imgRate));
        Rate_activity dialog = (Rate_activity) ShadowDialog.getLatestDialog();
        // Submitting before any star is picked must do nothing: the dialog stays open and no
        // intent is started.
        tap(dialog.findViewById(R.id.ivSubmit));
        assertTrue("no star picked: the dialog stays", dialog.isShowing());
        assertNull(next());

        tap(dialog.findViewById(R.id.s5));
        tap(dialog.findViewById(R.id.ivSubmit));
        // Five stars send the user to STORE_PAGE as an ACTION_VIEW intent and close the dialog.
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());
        assertFalse(dialog.isShowing());

        tap(start.findViewById(R.id.imgRate));
        // The dialog is looked up again after the new tap instead of reusing the dismissed
        // reference.
        dialog = (Rate_activity) ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.s2));
        tap(dialog.findViewById(R.id.ivSubmit));
        // Two stars stay inside the app: there is no intent, only the thank-you toast, and the
        // dialog still closes.
        assertNull(next());
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitScreenLeavesRatesOrGoesBack() {
        // Every case opens a fresh exit screen, because each button is expected to finish it.
        Exit_activity exit = open(Exit_activity.class);
        tap(exit.findViewById(R.id.s4));
        tap(exit.findViewById(R.id.ivSubmit));
        // Four stars are also enough to be sent to the store page.
        assertEquals(STORE_PAGE, next().getDataString());
        assertTrue(exit.isFinishing());

        exit = open(Exit_activity.class);
        tap(exit.findViewById(R.id.ivLater));
        // Later finishes without starting anything.
        assertNull(next());
        assertTrue(exit.isFinishing());

        exit = open(Exit_activity.class);
        tap(exit.findViewById(R.id.exit_btn));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void menuNeedsCameraAndOpensScanGenerateAndHistory() {
        AllCategoryActivity refused = open(AllCategoryActivity.class);
        // Without granted permissions, opening the menu makes it ask, with the camera first in the
        // list.
        String[] asked = shadowOf(refused).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The result is fed in directly with the activity's own REQUEST_CODE; the two denials must
        // give the toast and finish the menu.
        refused.onRequestPermissionsResult(AllCategoryActivity.REQUEST_CODE, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Please Allow.", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        // The grant lasts for the rest of this test, so the second menu must not ask again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AllCategoryActivity menu = open(AllCategoryActivity.class);
        assertNull(shadowOf(menu).getLastRequestedPermission());
        // The menu stays open while each button starts its screen, so it can be tapped again for
        // the next one.
        tap(menu.findViewById(R.id.btnStart));
        next(QrCodeActivity.class);
        tap(menu.findViewById(R.id.btnGenerate));
        next(GenQRCatagaryActivity.class);
        tap(menu.findViewById(R.id.btnHistory));
        next(HistoryActivity.class);
    }
}

/*
 * Robolectric tests of the history list and the code screen it opens. Each test seeds the scanned
 * and generated tables through ScannedDB and DatabaseHelper, or through the generate screen. It
 * then opens HistoryActivity or CreateQRCodeActivity with the Screens helpers and checks rows,
 * visibility, started intents, dialogs and toasts. Each test starts on empty tables, as the zero
 * counts at the start of the first test assume. assertRow reads only adapter position 0, so each
 * check relies on the tab holding a single row.
 */
package com.zalteren.qrcodereader;

import static com.zalteren.qrcodereader.Screens.idle;
import static com.zalteren.qrcodereader.Screens.next;
import static com.zalteren.qrcodereader.Screens.open;
import static com.zalteren.qrcodereader.Screens.openNext;
import static com.zalteren.qrcodereader.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.qrcodereader.Activity.CreateQRCodeActivity;
import com.zalteren.qrcodereader.Activity.HistoryActivity;
import com.zalteren.qrcodereader.Database.DatabaseHelper;
import com.zalteren.qrcodereader.Database.ScannedDB;
import com.zalteren.qrcodereader.GenrateQR.GeneratingQRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Builds the intent CreateQRCodeActivity reads: the code text under "qrcodestring" and a type
     * under "type". The tests pass a category such as "Text" or "Call" for a newly made code. The
     * history and the scanner send "saved" instead.
     */
    private static Intent code(String text, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), CreateQRCodeActivity.class)
                .putExtra("qrcodestring", text).putExtra("type", type);
    }

    private static RecyclerView rows(HistoryActivity history) {
        return history.findViewById(R.id.rvHistory);
    }

    /**
     * Checks only the first bound row. findViewHolderForAdapterPosition gives null for a row not
     * yet laid out, so the list must already be filled and measured, which open and tap do by
     * draining the looper. The icon is compared by the resource id Robolectric records for the
     * drawable, not by its pixels.
     */
    private static void assertRow(HistoryActivity history, String code, String time, int icon) {
        View row = rows(history).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(code, ((TextView) row.findViewById(R.id.tvHisCode)).getText().toString());
        assertEquals(time, ((TextView) row.findViewById(R.id.tvHisTime)).getText().toString());
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.imgHisLogo)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tabsShowScannedAndCreatedCodesWithDateAndIcon() {
        // Makes a code the way a user would: the Call category's generate screen with a number
        // typed in, leaving one generated row whose time the screen itself wrote.
        GeneratingQRCodeActivity call = open(GeneratingQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GeneratingQRCodeActivity.class).putExtra("cat", "Call"));
        ((EditText) call.findViewById(R.id.etInput)).setText("5551234");
        tap(call.findViewById(R.id.btnGen));
        // The stored time is read back rather than formatted here, because the row must show
        // exactly the saved string.
        String made = new DatabaseHelper(call).getAllContacts().get(0).getTime();

        HistoryActivity history = open(HistoryActivity.class);
        // The history opens on the scanned tab, which is still empty, so the placeholder shows and
        // the adapter has no rows.
        assertEquals("nothing scanned yet", View.VISIBLE, history.findViewById(R.id.no_data).getVisibility());
        assertEquals(0, rows(history).getAdapter().getItemCount());

        // Switching to the created tab reloads the list from the generated table and hides the
        // placeholder with INVISIBLE, not GONE.
        tap(history.findViewById(R.id.btnHCreate));
        assertEquals(View.INVISIBLE, history.findViewById(R.id.no_data).getVisibility());
        assertRow(history, "5551234", made, R.drawable.phone);

        // Scanned rows are saved with the default date-time format, so the same string is expected
        // back in the row.
        String scanned = DateFormat.getDateTimeInstance().format(new Date());
        // Written after the history opened, so the row appears only because tapping the scanned
        // tab queries the table again.
        new ScannedDB(history).ScannedCodeDB("https://example.com", scanned, "QR");
        tap(history.findViewById(R.id.btnHScan));
        assertRow(history, "https://example.com", scanned, R.drawable.iamge_start);
    }

    @Test
    public void savedCodeOpensFromHistoryAndDeleteRemovesItEverywhere() {
        // The same text goes into both tables so the test can show that one delete clears it from
        // both.
        String date = DateFormat.getDateTimeInstance().format(new Date());
        new ScannedDB(RuntimeEnvironment.getApplication()).ScannedCodeDB("hello", date, "QR");
        new DatabaseHelper(RuntimeEnvironment.getApplication()).GeneratedCodeDB("hello", date, "Text");
        // Kept as a controller so the history can later be paused and resumed, which is when it
        // must drop the deleted row.
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        idle();
        // Tapping the first scanned row must open the code screen with its text and the type
        // "saved".
        tap(rows(controller.get()).findViewHolderForAdapterPosition(0).itemView);
        Intent opened = next(CreateQRCodeActivity.class);
        assertEquals("hello", opened.getStringExtra("qrcodestring"));
        assertEquals("saved", opened.getStringExtra("type"));

        CreateQRCodeActivity shown = open(CreateQRCodeActivity.class, opened);
        // A saved code hides the edit button.
        assertEquals(View.GONE, shown.findViewById(R.id.btnEdit).getVisibility());
        tap(shown.findViewById(R.id.btnDelete));
        // Delete asks first; only the dialog's OK button removes the code, shows the toast and
        // finishes the screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(shown.isFinishing());
        assertEquals(0, new ScannedDB(shown).getAllContacts().size());
        // The generated table is empty too, so the delete reached beyond the scanned row that was
        // opened.
        assertEquals(0, new DatabaseHelper(shown).getAllContacts().size());

        // Pause then resume makes the history reload from the now empty tables, so the placeholder
        // returns.
        controller.pause().resume();
        idle();
        assertEquals(0, rows(controller.get()).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void createdTabKeepsOneBannerHoweverOftenItReloads() {
        // Three generated rows, two taps on the created tab and a pause and resume load that tab
        // several times. The banner container must still hold exactly one child afterwards.
        for (String text : new String[]{"a", "b", "c"}) {
            new DatabaseHelper(RuntimeEnvironment.getApplication()).GeneratedCodeDB(text, "today", "Text");
        }
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        tap(controller.get().findViewById(R.id.btnHCreate));
        tap(controller.get().findViewById(R.id.btnHCreate));
        controller.pause().resume();
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.ad_view_container)).getChildCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSendsThePngThroughTheFileProvider() throws Exception {
        // Sharing needs a drawn bitmap, hence the native graphics mode on this test.
        CreateQRCodeActivity shown = open(CreateQRCodeActivity.class, code("hello", "Text"));
        tap(shown.findViewById(R.id.btnShare));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PNG goes out as a content URI under the app's FileProvider authority, which equals
        // the package name here, rather than as a file path.
        assertEquals("content", stream.getScheme());
        assertEquals("com.zalteren.qrcodereader", stream.getAuthority());
        // The shared file is shared_image.png in the cache's images folder. Decoding it back shows
        // that a complete PNG was written, not just an empty file.
        File png = new File(new File(shown.getCacheDir(), "images"), "shared_image.png");
        try (FileInputStream in = new FileInputStream(png)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void editClosesANewCode() {
        // A new code whose type is not "saved" hides delete, and tapping edit only finishes the
        // screen.
        CreateQRCodeActivity shown = open(CreateQRCodeActivity.class, code("5551234", "Call"));
        assertEquals(View.GONE, shown.findViewById(R.id.btnDelete).getVisibility());
        tap(shown.findViewById(R.id.btnEdit));
        assertTrue(shown.isFinishing());
    }
}

/*
 * Tests the scanner screen against Robolectric's camera and content resolver. A preview frame or a
 * picked picture that holds a QR code must open the code screen as a saved scan and store one QR
 * row, while blank input stores nothing. scanner() replays the surface creation a device would
 * report, so the preview is running before frames are fed in. The codes are drawn with ZXing's
 * QRCodeWriter so the decoder meets real QR images. Other tests cover the torch toggle, the dialog
 * shown when the camera cannot open, and when returning from the gallery asks the app-open ad
 * manager.
 */
package com.zalteren.qrcodereader;

import static android.os.Looper.getMainLooper;
import static com.zalteren.qrcodereader.Screens.idle;
import static com.zalteren.qrcodereader.Screens.next;
import static com.zalteren.qrcodereader.Screens.open;
import static com.zalteren.qrcodereader.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.zalteren.qrcodereader.Activity.CreateQRCodeActivity;
import com.zalteren.qrcodereader.Activity.MyApplication;
import com.zalteren.qrcodereader.Activity.SplashScren;
import com.zalteren.qrcodereader.Activity.StartScreen;
import com.zalteren.qrcodereader.Database.ScannedDB;
import com.zalteren.qrcodereader.utils.GeneratedQR;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** A camera that another app holds: opening it fails, as on a device. */
    @Implements(Camera.class)
    public static class BusyCamera {
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    /** Opens the scanner and lets its preview surface come up, as the device does. */
    private static QrCodeActivity scanner() {
        QrCodeActivity scanner = open(QrCodeActivity.class);
        SurfaceView preview = scanner.findViewById(R.id.qr_code_preview_view);
        // The fake holder never creates a surface itself, so each callback registered on it is
        // told the surface exists, passing the view's own holder.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        return scanner;
    }

    /**
     * Checks what both decode paths must end in. The code screen opened with the text and type
     * "saved", and exactly one QR row with that text and a non-empty time was stored.
     */
    private static void assertScanned(String text) {
        Intent shown = next(CreateQRCodeActivity.class);
        assertEquals(text, shown.getStringExtra("qrcodestring"));
        assertEquals("saved", shown.getStringExtra("type"));
        List<GeneratedQR> rows = new ScannedDB(RuntimeEnvironment.getApplication()).getAllContacts();
        assertEquals(1, rows.size());
        assertEquals(text, rows.get(0).getCode());
        assertEquals("QR", rows.get(0).getType());
        assertTrue(rows.get(0).getTime().length() > 0);
    }

    @Test
    public void previewFramesAreDecodedUntilOneHoldsACode() throws Exception {
        QrCodeActivity scanner = scanner();
        assertTrue(shadowOf(scanner.camera).isPreviewing());
        // Frames take the camera's own preview size, so their layout matches the dimensions the
        // scanner reads them with.
        Camera.Size size = scanner.camera.getParameters().getPreviewSize();
        // NV21: a luminance byte per pixel, then the chroma at half resolution.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // An all-255 luminance plane is a plain white frame with nothing to find.
        Arrays.fill(frame, (byte) 255);
        // A clone is passed so the code can next be drawn into the same array without touching
        // what the first callback received.
        shadowOf(scanner.camera).invokePreviewCallback(frame.clone());
        assertNull("a blank frame holds no code", next());

        // The code is encoded as a square as tall as the preview.
        BitMatrix code = new QRCodeWriter().encode("https://example.com/scan", BarcodeFormat.QR_CODE, size.height, size.height);
        // The square is centred across the width: for a 640 by 480 preview, left is (640 - 480) /
        // 2 = 80.
        int left = (size.width - code.getWidth()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Only the luminance plane is written, row y starting at y * width. Dark modules
                // become 0 and light ones 255.
                frame[y * size.width + left + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(scanner.camera).invokePreviewCallback(frame);
        assertScanned("https://example.com/scan");
    }

    /**
     * Encodes a square picture as PNG and registers it with the shadow content resolver under a
     * content URI, so the screen can read it as a picked image. A null matrix gives a blank white
     * picture.
     */
    private static Uri picture(String name, BitMatrix code, int side) {
        int[] pixels = new int[side * side];
        for (int i = 0; i < pixels.length; i++) {
            // Pixel i sits at column i % side and row i / side. For example, with side 200, pixel
            // 401 is column 1 of row 2.
            pixels[i] = code != null && code.get(i % side, i / side) ? 0xFF000000 : 0xFFFFFFFF;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://com.example.gallery/images/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPictureIsDecodedOrItsFailureToasted() throws Exception {
        QrCodeActivity scanner = scanner();
        tap(scanner.findViewById(R.id.qr_code_header_black_pic));
        // The picture button asks for any image through ACTION_GET_CONTENT. The intent is kept so
        // results can be delivered against it.
        Intent pick = next();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A picture with no code must end in the toast, with no screen opened and nothing stored.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture("blank", null, 200)));
        idle();
        assertEquals("No QR code was found in the picture.", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertEquals(0, new ScannedDB(scanner).getAllContacts().size());

        BitMatrix code = new QRCodeWriter().encode("WIFI:S:Home;;", BarcodeFormat.QR_CODE, 300, 300);
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture("code", code, 300)));
        idle();
        assertScanned("WIFI:S:Home;;");
    }

    /**
     * The gallery's return shows no app open ad unless the config allows it. Every screen is closed
     * at the end, past the process lifecycle's stop delay, as LaunchTest does.
     */
    @Test
    public void returnFromTheGalleryAsksTheAppOpenAdManagerOnlyWhenTheConfigAllowsIt() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // "11" is the value when nothing was saved; the manager, once asked, stays failed.
        for (String flag : new String[]{"11", "1"}) {
            // The flag is a static on the splash, set before the screens are built.
            SplashScren.isappopen_show_scangellary = flag;
            ActivityController<StartScreen> start = Robolectric.buildActivity(StartScreen.class).setup();
            ActivityController<QrCodeActivity> scanner = Robolectric.buildActivity(QrCodeActivity.class).setup();
            // StartScreen is stopped as well, so once the scanner stops no screen is started and
            // the process goes to the background after the one-second wait.
            start.pause().stop();
            tap(scanner.get().findViewById(R.id.qr_code_header_black_pic));
            Intent pick = next();
            scanner.pause().stop();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Restarting the scanner is the return from the gallery. With "1" the manager is asked
            // and records a failed load; with "11" it is left alone.
            scanner.restart().resume();
            idle();
            assertEquals(flag, flag.equals("1"), app.appOpenAdManager.isFaildLoadingAd());
            // A cancelled pick must leave needToShow false in both cases.
            shadowOf(scanner.get()).receiveResult(pick, Activity.RESULT_CANCELED, null);
            assertFalse(MyApplication.needToShow);
            // Tearing everything down and waiting out the delay lets the next round start from the
            // background again.
            scanner.pause().stop().destroy();
            start.destroy();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void flashlightSwitchesTheTorchBothWays() {
        // Each tap flips the camera's flash mode between torch and off, starting from off, and the
        // label follows.
        QrCodeActivity scanner = scanner();
        TextView state = scanner.findViewById(R.id.qr_code_tv_flash_light);
        tap(scanner.findViewById(R.id.qr_code_ll_flash_light));
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, scanner.camera.getParameters().getFlashMode());
        assertEquals("Flash on", state.getText().toString());
        tap(scanner.findViewById(R.id.qr_code_ll_flash_light));
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, scanner.camera.getParameters().getFlashMode());
        assertEquals("Flash off", state.getText().toString());
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void cameraThatCannotOpenShowsADialogThatClosesTheScreen() {
        // With BusyCamera in place the screen still opens, but it shows an alert instead of a
        // preview. The alert's positive button finishes the screen.
        QrCodeActivity scanner = open(QrCodeActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(scanner.isFinishing());
    }
}

/*
 * Runs the scanner screen. The preview surface and the Camera come up independently, and whichever
 * of onResume or surfaceCreated happens second starts the preview, with this activity as the frame
 * callback. Each frame becomes a luminance source for one shared QRCodeReader until a decode
 * succeeds; the decoded flag then drops frames still arriving. A gallery pick goes through
 * onActivityResult and decodePicture instead, and both paths end in handleResult. onPause releases
 * the camera and resets the flash state, so every resume starts with a newly opened camera.
 */
package com.zalteren.qrcodereader;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalteren.qrcodereader.Activity.CreateQRCodeActivity;
import com.zalteren.qrcodereader.Activity.MyApplication;
import com.zalteren.qrcodereader.Activity.SplashScren;
import com.zalteren.qrcodereader.Database.ScannedDB;
import com.zalteren.qrcodereader.databinding.ActivityQrCodeBinding;
import com.zalteren.qrcodereader.decode.DecodeImageCallback;
import com.zalteren.qrcodereader.decode.FinishListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;

/**
 * Scans a QR code: the camera previews under the finder frame and each preview frame is decoded
 * until one holds a code; a picture from the gallery is decoded the same way. A code found is kept
 * in ScannedDB and shown in CreateQRCodeActivity.
 */
public class QrCodeActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * onActivityResult checks this code to pick out the gallery result.
     */
    private static final int REQUEST_PICTURE = 1;
    /**
     * decodeFail types: the picture could not be read, or it holds no QR code.
     */
    public static final int PICTURE_UNREADABLE = 1;
    public static final int NO_CODE_FOUND = 2;

    ActivityQrCodeBinding binding;
    ScannedDB scannedDB;
    Camera camera;
    /**
     * Read in each startPreview and used for every frame, because the frame byte array carries no
     * size of its own.
     */
    Camera.Size previewSize;
    /**
     * setPreviewDisplay needs the surface to exist. onResume starts the preview only when this
     * flag is set; otherwise surfaceCreated starts it.
     */
    boolean hasSurface = false;
    boolean flashOn = false;
    /**
     * Set once a frame has given a code, so the frames still arriving are not decoded again.
     */
    boolean decoded = false;
    /**
     * The same reader decodes camera frames and gallery pictures, and both paths reset it after
     * every attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scannedDB = new ScannedDB(this);
        binding.qrCodePreviewView.getHolder().addCallback(this);

        binding.qrCodeLlFlashLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no open camera there is nothing to switch, so flashOn and the label stay
                // unchanged.
                if (camera == null) {
                    return;
                }
                flashOn = !flashOn;
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                binding.qrCodeTvFlashLight.setText(flashOn ? "Flash on" : "Flash off");
            }
        });

        binding.qrCodeHeaderBlackPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Unless the config allows it, no app open ad shows on the way back from the gallery.
                if (!SplashScren.isappopen_show_scangellary.equalsIgnoreCase("1")) {
                    MyApplication.needToShow = true;
                }
                startActivityForResult(intent, REQUEST_PICTURE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so scanning starts again after returning from the result
        // screen.
        decoded = false;
        try {
            // Camera.open() gives null on a device without a back-facing camera.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage("The camera could not be opened.");
            FinishListener finishListener = new FinishListener(this);
            builder.setPositiveButton("OK", finishListener);
            builder.setOnCancelListener(finishListener);
            // The same listener handles both the OK button and a cancel of the dialog.
            builder.show();
            return;
        }
        if (hasSurface) {
            startPreview(binding.qrCodePreviewView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // The frame callback is removed before the camera is stopped and released, so no frame
            // is delivered for a camera being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // A released camera takes its torch with it.
        flashOn = false;
        binding.qrCodeTvFlashLight.setText("Flash off");
        super.onPause();
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // If the surface cannot be attached, the preview is never started and no frames
            // arrive.
            return;
        }
        // The screen is upright while the back camera's sensor lies on its side.
        camera.setDisplayOrientation(90);
        // setDisplayOrientation only turns the image drawn on screen. Frames still arrive in the
        // sensor's orientation and at this size.
        previewSize = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    /**
     * The preview keeps running across surface size changes; nothing is restarted here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera is stopped in onPause.
        hasSurface = false;
    }

    /**
     * Preview frames come in NV21, whose first width * height bytes are the luminance that ZXing
     * reads.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoded) {
            return;
        }
        // The source covers the whole frame from its top-left corner, not just the finder square.
        // For example, a 1280 by 720 preview gives a 921600-byte luminance plane at the start of
        // data. The final false leaves the image unmirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewSize.width, previewSize.height,
                0, 0, previewSize.width, previewSize.height, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Set before handleResult starts the next screen, so frames arriving meanwhile return
            // at once instead of saving the code a second time.
            decoded = true;
            handleResult(result);
        } catch (ReaderException e) {
            // No code in this frame: the next one is tried.
        } finally {
            reader.reset();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every result, whether or not a picture was picked.
        MyApplication.needToShow = false;
        // A cancelled pick, or a result without a Uri, is ignored without a message.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decodePicture(data.getData(), new DecodeImageCallback() {
                @Override
                public void decodeSucceed(Result result) {
                    handleResult(result);
                }

                @Override
                public void decodeFail(int type, String reason) {
                    Toast.makeText(QrCodeActivity.this, reason, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void decodePicture(Uri uri, DecodeImageCallback callback) {
        Bitmap bitmap;
        // try-with-resources closes the stream even when decoding fails. decodeStream returns null
        // for data it cannot read as an image. That case takes the same failure path as an
        // IOException or a denied Uri.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            callback.decodeFail(PICTURE_UNREADABLE, "The picture could not be read.");
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // getPixels fills one packed ARGB int per pixel, row by row; a 1000 by 800 picture gives
        // 800000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // Only a still picture gets TRY_HARDER: it has a single attempt, so the slower, more
            // thorough search is requested. Camera frames simply retry with the next frame.
            callback.decodeSucceed(reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)));
        } catch (ReaderException e) {
            callback.decodeFail(NO_CODE_FOUND, "No QR code was found in the picture.");
        } finally {
            reader.reset();
        }
    }

    /**
     * Keeps the code in the scan history, dated as the generators date theirs, and shows it.
     */
    private void handleResult(Result result) {
        String text = result.getText();
        // The date string uses the default locale's date-and-time format, and the row's type is
        // "QR".
        scannedDB.ScannedCodeDB(text, DateFormat.getDateTimeInstance().format(new Date()), "QR");
        Intent intent = new Intent(this, CreateQRCodeActivity.class);
        intent.putExtra("qrcodestring", text);
        intent.putExtra("type", "saved");
        startActivity(intent);
    }
}

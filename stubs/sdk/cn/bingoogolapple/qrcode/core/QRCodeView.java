/*
 * Stand-in for the BGA QR code scanner (cn.bingoogolapple.qrcode.core.QRCodeView). A plain device
 * stand-in: this host has no camera, so the view draws nothing of its own; it keeps the delegate
 * and the camera / spotting / frame state the code sets, and deliverDecodedText (e.g. from a test)
 * plays the part of the decoder: while the camera is open and spotting, the text goes to the
 * delegate on the main Looper and spotting stops, as after any decoded code.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean showingScanRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        cameraOpen = false;
    }

    /** Starts decoding the camera's frames (opening the camera if needed). */
    public void startSpot() {
        if (!cameraOpen) startCamera();
        spotting = true;
    }

    /** startSpot, with the scan frame shown. */
    public void startSpotAndShowRect() {
        startSpot();
        showingScanRect = true;
    }

    private void stopSpotAndHiddenRect() {
        spotting = false;
        showingScanRect = false;
    }

    /** Releases the camera; the view is not used after this. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * The decoder's part: text was decoded from the camera's picture. Returns whether it went to
     * the delegate (only while the camera is open and spotting).
     */
    public boolean deliverDecodedText(final String text) {
        if (!cameraOpen || !spotting || delegate == null) return false;
        final Delegate to = delegate;
        spotting = false;
        new Handler(Looper.getMainLooper()).post(() -> to.onScanQRCodeSuccess(text));
        return true;
    }
}

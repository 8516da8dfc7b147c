/*
 * Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode, not served in this form). It stands
 * for the camera, a device: the camera's on/off and spotting are plain state, and each preview frame
 * (NV21) handed to onPreviewFrame while the camera is on is read for ambient brightness and, while
 * spotting, decoded; a found code stops spotting and goes to the Delegate. Only the members the app calls.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final int DARK_LUMA = 60;

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOn, spotting, dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Previews without decoding. */
    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
        spotting = false;
        scanBoxView.setVisibility(GONE);
    }

    /** Shows the scan box and decodes the frames. */
    public void startSpotAndShowRect() {
        spotting = true;
        scanBoxView.setVisibility(VISIBLE);
    }

    /** The stand-in camera has no torch. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    /** The scan box has the one (QR code) style. */
    public void changeToScanQRCodeStyle() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        onPreviewFrame(data, size.width, size.height);
    }

    /** A preview frame in NV21 of the given size. */
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (!cameraOn || delegate == null) return;
        long luma = 0;
        for (int i = 0; i < width * height; i++) luma += data[i] & 0xFF;
        boolean isDark = luma < (long) DARK_LUMA * width * height;
        if (isDark != dark) {
            dark = isDark;
            delegate.onCameraAmbientBrightnessChanged(isDark);
        }
        if (!spotting) return;
        String result = processData(data, width, height);
        if (result != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(result);
        }
    }

    /** The text of the code in the frame, or null. */
    protected abstract String processData(byte[] data, int width, int height);
}

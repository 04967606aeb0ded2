// Stand-in for the capture handler of ZXing's Android capture code, which no registry serves: it
// keeps the camera preview running for its screen and stops it on quit; it decodes no frames.
package com.google.zxing.client.android;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.android.camera.CameraManager;

import java.util.Collection;
import java.util.Map;

public final class CaptureActivityHandler extends Handler {
    private final BarcodeCaptureScreenInterface screen;
    private final CameraManager cameraManager;

    public CaptureActivityHandler(BarcodeCaptureScreenInterface screen, Collection<BarcodeFormat> formats,
            Map<DecodeHintType, ?> hints, String characterSet, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.screen = screen;
        this.cameraManager = cameraManager;
        screen.drawViewfinder();
    }

    public void quitSynchronously() {
        removeCallbacksAndMessages(null);
        cameraManager.closeDriver();
    }
}

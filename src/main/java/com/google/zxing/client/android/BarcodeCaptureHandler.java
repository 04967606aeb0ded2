// Stand-in for the decode handler of ZXing's Android capture code, which no registry serves: it
// keeps the camera preview running for its screen and stops it on quit; it decodes no frames.
package com.google.zxing.client.android;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.camera.CameraManager;

import java.util.Collection;

public final class BarcodeCaptureHandler extends Handler {
    private final HandleDecodeInterface screen;
    private final Collection<BarcodeFormat> formats;
    private final ViewfinderView viewfinderView;
    private final CameraManager cameraManager;

    public BarcodeCaptureHandler(HandleDecodeInterface screen, Collection<BarcodeFormat> formats,
            ViewfinderView viewfinderView, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.screen = screen;
        this.formats = formats;
        this.viewfinderView = viewfinderView;
        this.cameraManager = cameraManager;
        viewfinderView.drawViewfinder();
    }

    public void quitSynchronously() {
        removeCallbacksAndMessages(null);
        cameraManager.closeDriver();
    }
}

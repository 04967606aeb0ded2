/*
 * Declares what a barcode capture screen supplies: its handler, camera manager and viewfinder
 * view, plus decode-result handling and viewfinder redraws.
 */
package com.google.zxing.client.android;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.google.zxing.client.android.camera.CameraManager;

public interface BarcodeCaptureScreenInterface {
    Handler getHandler();

    void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    CameraManager getCameraManager();

    ViewfinderView getViewfinderView();

    void drawViewfinder();
}

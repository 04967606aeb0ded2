// Stand-in for the camera driver of ZXing's Android capture code, which no registry serves: the
// members the app calls, over android.hardware.Camera. It shows the preview; it decodes no frames.
package com.google.zxing.client.android.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
    private final Context context;
    private final boolean torch;
    private final boolean reverseCamera;
    private final long autoFocusIntervalMs;
    /**
     * Null while closed; openDriver sets it only once the preview has started, and closeDriver
     * clears it, all under the instance lock.
     */
    private Camera camera;

    public CameraManager(Context context) {
        // Defaults: no torch, the back camera, and a 1500 ms autofocus interval.
        this(context, false, false, 1500L);
    }

    public CameraManager(Context context, boolean torch, boolean reverseCamera, long autoFocusIntervalMs) {
        this.context = context;
        this.torch = torch;
        this.reverseCamera = reverseCamera;
        this.autoFocusIntervalMs = autoFocusIntervalMs;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /** Opens the back camera (the front one when reverseCamera) and starts its preview on the holder. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException, CameraNotFoundException {
        // An open camera is kept as is, so a second call ignores the new holder.
        if (camera != null) {
            return;
        }
        int wanted = reverseCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            throw new CameraNotFoundException();
        }
        // If no camera faces the wanted way, id stays 0 and the first camera is opened.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                id = i;
                break;
            }
        }
        Camera opened = Camera.open(id);
        if (opened == null) {
            throw new CameraNotFoundException();
        }
        try {
            if (torch) {
                Camera.Parameters parameters = opened.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                opened.setParameters(parameters);
            }
            opened.setPreviewDisplay(holder);
            opened.startPreview();
            camera = opened;
        } finally {
            // If any setup step throws, camera was never assigned, so the opened camera is
            // released rather than left held; on success it stays held.
            if (camera != opened) {
                opened.release();
            }
        }
    }

    /**
     * Does nothing when already closed, so repeated quits do no harm.
     */
    public synchronized void closeDriver() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Stored for callers; nothing in this class schedules autofocus with it.
     */
    public long getAutoFocusIntervalMs() {
        return autoFocusIntervalMs;
    }
}

package ai.dordevik.anurasdk.output.camera;

import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Opens one camera and repeats a capture request into the given surface. State numbers: 1 opened,
 * 2 session updated, 3 session closed, 4 closed, 5 recovery failed.
 */
public final class CameraController {
    private static final String TAG = "CameraController";
    private static final int MIN_FPS = 15;
    private static final int MAX_FPS = 30;

    public final CameraManager cameraManager;
    public final Handler cameraHandler;
    public String cameraId;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder requestBuilder;
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {};
    public FpsPicker fpsRangeSelector;
    public Range<Integer> fpsRange;
    /** The camera id of the last open call. */
    public String openRequest;
    /** The surface the frames go to, of the last open call. */
    public Surface openConfig;
    private volatile int state = 4;
    /** An open call is under way or done, and the camera has not closed since. */
    private boolean opening;
    /** start was called before the camera finished opening. */
    private boolean startRequested;

    public CameraController(Context context, Handler cameraHandler) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.cameraHandler = cameraHandler;
    }

    public void setState(int state) {
        AnuLogUtil.d(TAG, "Camera: " + cameraId + " state " + this.state + " -> " + state);
        this.state = state;
        if (state == 4 || state == 5) {
            opening = false;
        } else if (state == 1 && startRequested) {
            startRequested = false;
            startSession();
        }
    }

    /**
     * Opens the camera; a camera that is missing or can't be reached gives ERROR.
     */
    public AnuraError open(String cameraId, Surface target) {
        this.openRequest = cameraId;
        this.openConfig = target;
        this.cameraId = cameraId;
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            if (fpsRangeSelector == null) {
                ArrayList<FpsRange> ranges = new ArrayList<>();
                Range<Integer>[] supported = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                if (supported != null) {
                    for (Range<Integer> range : supported) {
                        ranges.add(new FpsRange(range.getLower(), range.getUpper()));
                    }
                }
                fpsRangeSelector = new FpsPicker(MIN_FPS, MAX_FPS, ranges);
                FpsRange target0 = fpsRangeSelector.getTargetFpsRange();
                fpsRange = target0 == null ? null : new Range<>(target0.lower, target0.upper);
            }
            cameraManager.openCamera(cameraId, new CameraDeviceCallback(this), cameraHandler);
            opening = true;
            return AnuraError.Core.OK;
        } catch (CameraAccessException | IllegalArgumentException | SecurityException e) {
            AnuLogUtil.e(TAG, "Can not open camera " + cameraId, e);
            return AnuraError.Core.ERROR;
        }
    }

    /**
     * Starts the capture session, at once on an opened camera or once an opening camera has opened.
     */
    public AnuraError start() {
        if (cameraDevice == null) {
            if (!opening) {
                return AnuraError.Core.ERROR;
            }
            startRequested = true;
            return AnuraError.Core.OK;
        }
        return startSession();
    }

    private AnuraError startSession() {
        try {
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            requestBuilder.addTarget(openConfig);
            cameraDevice.createCaptureSession(Collections.singletonList(openConfig), new CaptureSessionCallback(this), cameraHandler);
            return AnuraError.Core.OK;
        } catch (CameraAccessException | IllegalStateException e) {
            AnuLogUtil.e(TAG, "Can not start camera " + cameraId, e);
            return AnuraError.Core.ERROR;
        }
    }

    public void stop() {
        startRequested = false;
        if (captureSession != null) {
            captureSession.close();
        }
    }

    public <T> void setRequestValue(CaptureRequest.Key<T> key, T value) {
        requestBuilder.set(key, value);
    }

    /**
     * Sets the mode when the camera lists it among the available ones.
     */
    public void setModeIfAvailable(CameraCharacteristics.Key<int[]> availableKey, CaptureRequest.Key<Integer> requestKey, int mode) {
        try {
            int[] modes = cameraManager.getCameraCharacteristics(cameraId).get(availableKey);
            if (modes != null) {
                for (int available : modes) {
                    if (available == mode) {
                        requestBuilder.set(requestKey, mode);
                        return;
                    }
                }
            }
        } catch (CameraAccessException e) {
            AnuLogUtil.e(TAG, e);
        }
    }
}

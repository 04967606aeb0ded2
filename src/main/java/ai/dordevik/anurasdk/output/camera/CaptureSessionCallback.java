package ai.dordevik.anurasdk.output.camera;

import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

/**
 * The callback used to configure the capture session of a {@link CameraController}
 * and start its repeating request.
 * <p>
 * This class receives the {@link CameraCaptureSession} callbacks and notifies
 * its {@link CameraController}.
 */
public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

    public final CameraController camera;

    public CaptureSessionCallback(CameraController theCamera) {
        camera = theCamera;
    }

    /**
     * Callback when the session is configured; applies the capture settings and starts the repeating request.
     *
     * @param cameraCaptureSession Camera capture session associated with the open camera
     * */
    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        AnuLogUtil.d("d", "Camera: " + camera.cameraId + " session onConfigured!");
        // The session is stored first, because the repeating request below is started through this
        // field.
        camera.captureSession = cameraCaptureSession;

        // AE and AWB are unlocked so that the automatic modes chosen below can keep adjusting
        // during capture.
        camera.setRequestValue(CaptureRequest.CONTROL_AE_LOCK, false);
        camera.setRequestValue(CaptureRequest.CONTROL_AWB_LOCK, false);


        // Each call pairs a characteristic that lists the camera's available values with the
        // request key to set and the wanted value.
        camera.setModeIfAvailable(
                CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES,
                CaptureRequest.CONTROL_SCENE_MODE,
                CaptureRequest.CONTROL_SCENE_MODE_FACE_PRIORITY);

        camera.setModeIfAvailable(
                CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES,
                CaptureRequest.STATISTICS_FACE_DETECT_MODE,
                CaptureRequest.STATISTICS_FACE_DETECT_MODE_FULL);

        camera.setModeIfAvailable(
                CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES,
                CaptureRequest.EDGE_MODE,
                CameraMetadata.EDGE_MODE_OFF);

        camera.setModeIfAvailable(
                CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION,
                CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON);


        // USE_SCENE_MODE lets the face-priority scene mode chosen above take effect on the
        // request.
        camera.setModeIfAvailable(
                CameraCharacteristics.CONTROL_AVAILABLE_MODES,
                CaptureRequest.CONTROL_MODE,
                CaptureRequest.CONTROL_MODE_USE_SCENE_MODE);

        camera.setModeIfAvailable(
                CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES,
                CaptureRequest.CONTROL_AWB_MODE,
                CaptureRequest.CONTROL_AWB_MODE_AUTO);

        camera.setModeIfAvailable(
                CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES,
                CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON);

        camera.setRequestValue(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_VIDEO_RECORD);


        camera.setModeIfAvailable(
                CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES,
                CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE,
                CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_OFF);

        camera.setModeIfAvailable(
                CameraCharacteristics.HOT_PIXEL_AVAILABLE_HOT_PIXEL_MODES,
                CaptureRequest.HOT_PIXEL_MODE,
                CaptureRequest.HOT_PIXEL_MODE_OFF);

        camera.setModeIfAvailable(
                CameraCharacteristics.SHADING_AVAILABLE_MODES,
                CaptureRequest.SHADING_MODE,
                CaptureRequest.SHADING_MODE_OFF);


        // Set FpsRanges.
        if (camera.fpsRange != null) {
            // When no range is set, for example after every retry range ran out, the builder's
            // existing target FPS range is left unchanged.
            camera.setRequestValue(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, camera.fpsRange);
        }

        // Get the capture request.
        CaptureRequest captureRequest = camera.requestBuilder.build();
        // Start the repeating request.
        if (camera.captureSession != null) {
            try {
                // This replaces any earlier repeating request on the session. Capture callbacks
                // are delivered on cameraHandler.
                camera.captureSession.setRepeatingRequest(captureRequest, camera.captureCallback, camera.cameraHandler);
                // The session has been updated.
                camera.setState(2); // Session updated.

            } catch (CameraAccessException e) {
                // The failed session is dropped, so a later onClosed for it will not match and
                // will not report state 3.
                camera.setState(4);
                camera.captureSession = null;
                AnuLogUtil.e("d", e);
            }
        }
    }

    /**
     * Callback when the session configuration fails; only logs the event.
     *
     * @param cameraCaptureSession Camera capture session associated with the open camera
     * */
    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        // The state is left unchanged and no retry is made, so no state-2 notification follows.
        AnuLogUtil.d("d", "Camera: " + camera.cameraId + " session onConfigureFailed!");
    }

    /**
     * Callback when the session closes.
     *
     * @param cameraCaptureSession Camera capture session associated with the open camera
     * */
    @Override
    public final void onClosed(CameraCaptureSession cameraCaptureSession) {
        // Only the current session counts. Closes from replaced or dropped sessions are ignored.
        if (camera.captureSession == cameraCaptureSession) {
            camera.captureSession = null;

            // Update the state.
            camera.setState(3); // Session closed.

            // The camera itself is still open.
            if (camera.cameraDevice != null) {
                // Listeners see state 3 followed by 1 while the device is still open. If the
                // device is gone, the state stays 3.
                camera.setState(1); // Opened.
            }
        }
    }

}

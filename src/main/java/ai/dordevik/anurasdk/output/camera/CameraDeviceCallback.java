package ai.dordevik.anurasdk.output.camera;

import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.hardware.camera2.CameraDevice;
import android.util.Range;

/**
 * The "intermediate" callback used to trigger events on {@link CameraController}.
 * <p>
 * This class receives the {@link CameraDevice} callbacks and notifies
 * its {@link CameraController}.
 */
public final class CameraDeviceCallback extends CameraDevice.StateCallback {

    public final CameraController camera;

    public CameraDeviceCallback(CameraController theCamera) {
        camera = theCamera;
    }

    /**
     * Callback when the camera opens.
     *
     * @param cameraDevice Camera device
     * */
    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        AnuLogUtil.d("d", "Camera: " + camera.cameraId + " onOpened!");
        // The device is stored before the state change, so anything reacting to state 1 can
        // already use it.
        camera.cameraDevice = cameraDevice;
        camera.setState(1); // Opened.

    }

    /**
     * Callback when the camera disconnects; logs the event and closes the device.
     *
     * @param cameraDevice Camera device
     * */
    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        AnuLogUtil.d("d", "Camera: " + camera.cameraId + " onDisconnected!");
        // Closing the device triggers onClosed, which clears the controller's device and state.
        cameraDevice.close();
    }


    /**
     * Callback when the camera errors, including the error itself.
     *
     * Closes the camera and, if another FPS range is available, opens it again with that range
     * and starts it.
     *
     * @param cameraDevice Camera device
     * @param error Error from the camera
     */
    @Override
    public void onError(CameraDevice cameraDevice, int error) {
        AnuLogUtil.d("d", "CameraId Opened: " + camera.cameraId + " onError! cameraDevice with Error: " + cameraDevice.getId());
        AnuLogUtil.d("d", "Error: " + error);
        AnuLogUtil.e("d", "Camera Error: Failed to open at FPS range:" + camera.fpsRange);

        // Stop comes before the device is dropped and closed, so stop still sees the failing
        // device.
        camera.stop();
        // The device is cleared before close(), so the later onClosed no longer matches it and
        // does not report state 4 again.
        camera.cameraDevice = null;
        cameraDevice.close();

        camera.setState(4);

        // Pick the next FPS range to retry with.
        Range<Integer> fpsRangeNew = null;
        // A null result means no FPS range is left to try; fpsRange then becomes null and the
        // retry is skipped.
        FpsRange fpsRangeResult = camera.fpsRangeSelector.getNextTargetFpsRange();
        if (fpsRangeResult != null) {
            fpsRangeNew = new Range<>(
                    fpsRangeResult.lower,
                    fpsRangeResult.upper
            );
        }
        camera.fpsRange = fpsRangeNew;

        if (camera.fpsRange != null) {

            // Try again.
            AnuraError error2 = camera.open(camera.openRequest, camera.openConfig);
            // If open succeeds but start fails, the state is 5 and the method returns. If open
            // fails, the method falls through to the final state 5.
            if (error2 == AnuraError.Core.OK) {
                AnuraError error3 = camera.start();
                if (error3 != AnuraError.Core.OK) {
                    camera.setState(5); // Recovery failed.
                }

                // Returning here keeps a successful retry from being marked as failed below.
                return;
            }
        }

        camera.setState(5); // Recovery failed.
    }

    /**
     * Callback when the camera closes.
     *
     * @param cameraDevice Camera device
     * */
    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        // The device is only compared with the current one, so callbacks from a replaced or
        // already-cleared device change nothing.
        if (camera.cameraDevice == cameraDevice) {
            AnuLogUtil.d("d", "Camera: " + camera.cameraId + " onClose!");
            camera.cameraDevice = null;
            camera.captureSession = null;

            // Update the state.
            camera.setState(4);
        }
    }

}

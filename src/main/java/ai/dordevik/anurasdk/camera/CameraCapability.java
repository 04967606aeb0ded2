package ai.dordevik.anurasdk.camera;

import java.util.List;

/**
 * Which of the device's cameras can take a measurement.
 */
public interface CameraCapability {
    boolean checkAnuraSupportedCamera(String cameraId, int levelType);

    List getAnuraSupportedCameras(int levelType);

    List getCameraInfos();
}

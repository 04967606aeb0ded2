package ai.dordevik.dfx;

import java.util.HashMap;
import java.util.Map;

/**
 * A face found in a frame, with its pose points by id.
 */
public class Face {
    public final Map<String, PosePoint> posePoints = new HashMap<>();
}

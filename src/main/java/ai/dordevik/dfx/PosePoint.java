package ai.dordevik.dfx;

import org.opencv.core.Point3;

/**
 * One tracked point of a face.
 */
public class PosePoint {
    public final Point3 point;

    public PosePoint(Point3 point) {
        this.point = point;
    }
}

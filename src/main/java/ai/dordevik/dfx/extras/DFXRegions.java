package ai.dordevik.dfx.extras;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Point3;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

/**
 * Face regions drawn and measured over the frame. A region is the polygon of the pose points whose
 * ids it lists, in order; none is defined until the DFX study names them.
 */
public class DFXRegions implements Closeable {
    private final Map<String, List<String>> regionPointIds;

    public DFXRegions() {
        this(Collections.emptyMap());
    }

    public DFXRegions(@NonNull Map<String, List<String>> regionPointIds) {
        this.regionPointIds = regionPointIds;
    }

    @NonNull
    public List<String> getRegionNames() {
        return new ArrayList<>(regionPointIds.keySet());
    }

    public boolean getDFXRenderPolygon(@NonNull String regionName) {
        return regionPointIds.containsKey(regionName);
    }

    /**
     * The region's points that the face has, in the region's order.
     */
    @NonNull
    public List<Point> getRegionPolygon(@NonNull String regionName, @NonNull Map<String, Point3> facePoints) {
        List<Point> polygon = new ArrayList<>();
        List<String> ids = regionPointIds.get(regionName);
        if (ids == null) {
            return polygon;
        }
        for (String id : ids) {
            Point3 point = facePoints.get(id);
            if (point != null) {
                polygon.add(new Point(point.x, point.y));
            }
        }
        return polygon;
    }

    /**
     * The 256-bin histogram of the image's first channel inside the region, or null when the region
     * has fewer than three points in this face.
     */
    @Nullable
    public Mat getRegionHistogram(@NonNull String regionName, @Nullable Mat image, @NonNull Map<String, Point3> facePoints) {
        List<Point> polygon = getRegionPolygon(regionName, facePoints);
        if (image == null || polygon.size() < 3) {
            return null;
        }
        Mat mask = Mat.zeros(image.size(), org.opencv.core.CvType.CV_8UC1);
        MatOfPoint points = new MatOfPoint(polygon.toArray(new Point[0]));
        Imgproc.fillPoly(mask, Collections.singletonList(points), new Scalar(255));
        Mat histogram = new Mat();
        org.opencv.core.MatOfInt channels = new org.opencv.core.MatOfInt(0);
        org.opencv.core.MatOfInt histSize = new org.opencv.core.MatOfInt(256);
        org.opencv.core.MatOfFloat ranges = new org.opencv.core.MatOfFloat(0, 256);
        Imgproc.calcHist(Collections.singletonList(image), channels, mask, histogram,
                histSize, ranges);
        mask.release();
        points.release();
        channels.release();
        histSize.release();
        ranges.release();
        return histogram;
    }

    @Override
    public void close() {
    }
}

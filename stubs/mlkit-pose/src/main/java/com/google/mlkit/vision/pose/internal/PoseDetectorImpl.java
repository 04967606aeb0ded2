/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection and the Play services classes it uses, not
 * served by Maven Central). It builds with the pose classes the tree holds (src/main/java/com/google/mlkit) and
 * holds only the members they and the body-scan SDK call. No pose model runs: the detector reports the joints
 * that the front-camera stand-in (standin.camera.FrontCamera) says stand in its picture. */
package com.google.mlkit.vision.pose.internal;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.mediapipe.pose.PoseHolder;
import com.google.mlkit.vision.pose.Pose;
import com.google.mlkit.vision.pose.PoseDetector;
import com.google.mlkit.vision.pose.PoseDetectorOptionsBase;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import standin.camera.FrontCamera;

public final class PoseDetectorImpl implements PoseDetector {
    private final PoseDetectorOptionsBase options;
    private boolean closed;

    private PoseDetectorImpl(PoseDetectorOptionsBase options) {
        this.options = options;
    }

    public static PoseDetector newInstance(PoseDetectorOptionsBase options) {
        return new PoseDetectorImpl(options);
    }

    /**
     * Reports the joints standing in a front-camera stand-in frame, in landmark order. Any other image fails:
     * no pose model runs here.
     */
    @Override
    public Task<Pose> process(InputImage image) {
        if (closed) {
            return Task.forException(new IllegalStateException("This detector is already closed!"));
        }
        if (!(image.getMediaImage() instanceof FrontCamera.SeenImage)) {
            return Task.forException(new UnsupportedOperationException("No pose model: only camera stand-in frames are read"));
        }
        List<FrontCamera.Joint> joints = new ArrayList<>(((FrontCamera.SeenImage) image.getMediaImage()).joints);
        joints.sort(Comparator.comparingInt(j -> j.type));
        List<PoseHolder.PoseLandmarkHolder> holders = new ArrayList<>();
        for (FrontCamera.Joint joint : joints) {
            holders.add(new PoseHolder.PoseLandmarkHolder(joint.type, joint.x, joint.y, joint.likelihood));
        }
        return Task.forResult(new Pose(new PoseHolder(holders)));
    }

    @Override
    public void close() {
        closed = true;
    }
}

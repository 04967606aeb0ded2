/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection and the Play services classes it uses, not
 * served by Maven Central). It builds with the pose classes the tree holds (src/main/java/com/google/mlkit) and
 * holds only the members they and the body-scan SDK call. No pose model runs: the detector reports the joints
 * that the front-camera stand-in (standin.camera.FrontCamera) says stand in its picture. */
package com.google.mlkit.vision.mediapipe.pose;

import java.util.List;

public class PoseHolder {
    private final List<PoseLandmarkHolder> poseLandmarkHolders;

    public PoseHolder(List<PoseLandmarkHolder> poseLandmarkHolders) {
        this.poseLandmarkHolders = poseLandmarkHolders;
    }

    public List<PoseLandmarkHolder> getPoseLandmarkHolders() { return poseLandmarkHolders; }

    public static class PoseLandmarkHolder {
        private final int index;
        private final float x;
        private final float y;
        private final float inFrameLikelihood;

        public PoseLandmarkHolder(int index, float x, float y, float inFrameLikelihood) {
            this.index = index;
            this.x = x;
            this.y = y;
            this.inFrameLikelihood = inFrameLikelihood;
        }

        public int getIndex() { return index; }
        public float getX() { return x; }
        public float getY() { return y; }
        public float getInFrameLikelihood() { return inFrameLikelihood; }
    }
}

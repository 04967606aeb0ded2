/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection and the Play services classes it uses, not
 * served by Maven Central). It builds with the pose classes the tree holds (src/main/java/com/google/mlkit) and
 * holds only the members they and the body-scan SDK call. No pose model runs: the detector reports the joints
 * that the front-camera stand-in (standin.camera.FrontCamera) says stand in its picture. */
package com.google.mlkit.vision.pose;

import androidx.annotation.IntDef;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PoseDetectorOptionsBase {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    @Retention(RetentionPolicy.CLASS)
    @IntDef({STREAM_MODE, SINGLE_IMAGE_MODE})
    public @interface DetectorMode {}

    private final int detectorMode;

    protected PoseDetectorOptionsBase(Builder<?> builder) {
        this.detectorMode = builder.detectorMode;
    }

    public int getDetectorMode() { return detectorMode; }

    public abstract static class Builder<B extends Builder<B>> {
        private int detectorMode = STREAM_MODE;
        private String[] modelFiles = new String[0];

        @SuppressWarnings("unchecked")
        public B setDetectorMode(@DetectorMode int detectorMode) {
            this.detectorMode = detectorMode;
            return (B) this;
        }

        /** The model files are named, but no model runs in this stand-in. */
        @SuppressWarnings("unchecked")
        protected B setModelInfo(boolean bundled, String detectorModel, String landmarkModel) {
            this.modelFiles = new String[] {detectorModel, landmarkModel};
            return (B) this;
        }
    }
}

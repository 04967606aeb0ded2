package com.google.mlkit.vision.pose.defaults;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.pose.PoseDetectorOptionsBase;

/** Represents the options used to configure a PoseDetector to perform 'pose detecting'. */
public class PoseDetectorOptions extends PoseDetectorOptionsBase {
  /**
   * Private, so instances only come from Builder.build.
   */
  private PoseDetectorOptions(Builder builder) {
    super(builder);
  }

  /** A base builder for {@link PoseDetectorOptions} */
  public static class Builder
      extends PoseDetectorOptionsBase.Builder<PoseDetectorOptions.Builder> {

    @NonNull
    public PoseDetectorOptions.Builder setDetectorMode_2(@DetectorMode int detectorMode) {
      // Passes the mode to the base builder and returns this same builder for chaining.
      return super.setDetectorMode(detectorMode);
    }

    @NonNull
    public PoseDetectorOptions build() {
      // Every build call sets the model info, replacing whatever was set on this builder before.
      this.setModelInfo(
          true,
          "mlkit_pose/posedetector.tflite",
          "mlkit_pose/pose_39kp_lite.tflite");
      return new PoseDetectorOptions(/* builder= */ this);
    }
  }
}

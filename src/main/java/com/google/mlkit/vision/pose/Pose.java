/*
 * Builds a pose result from a PoseHolder by turning each landmark holder into a PoseLandmark with
 * its index, x/y point and in-frame likelihood. Each landmark is passed to builder.zza, and the
 * zzar that builder.zza() returns is stored and served as the list from getAllPoseLandmarks.
 */
package com.google.mlkit.vision.pose;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_pose_common.zzaq;
import com.google.android.gms.internal.mlkit_vision_pose_common.zzar;
import com.google.mlkit.vision.mediapipe.pose.PoseHolder;

import java.util.List;

/** Represents that result of pose detection. */
public class Pose {

  private final zzar<PoseLandmark> landmarks;

  public Pose(@RecentlyNonNull PoseHolder poseHolder) {
    Preconditions.checkNotNull(poseHolder);

    zzaq<PoseLandmark> builder = new zzaq<>();

    // Only the first 33 landmarks are kept.
    for (PoseHolder.PoseLandmarkHolder poseLandmarkHolder : poseHolder.getPoseLandmarkHolders()) {
      int index = poseLandmarkHolder.getIndex();
      // The loop ends at the first holder whose index is 33 or more, so every holder after it is
      // dropped, even one with a lower index.
      if (index >= 33) {
        break;
      }

      builder.zza(new PoseLandmark(
          index,
          new PointF(poseLandmarkHolder.getX(), poseLandmarkHolder.getY()),
          poseLandmarkHolder.getInFrameLikelihood()));
    }

    landmarks = builder.zza();
  }

  /**
   * @return A list of detected pose landmark objects
   */
  @NonNull
  public List<PoseLandmark> getAllPoseLandmarks() {
    return landmarks;
  }
}

/*
 * Static entry point that checks the options and returns the detector made by
 * PoseDetectorImpl.newInstance.
 */
package com.google.mlkit.vision.pose;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.pose.internal.PoseDetectorImpl;

/** A factory for {@link PoseDetector} */
public abstract class PoseDetection {
  @NonNull
  @KeepForSdk
  public static PoseDetector getClient(@RecentlyNonNull PoseDetectorOptionsBase options) {
    // A null options object fails here with this message.
    Preconditions.checkNotNull(options, "PoseDetectorOptionsBase can not be null.");
    return PoseDetectorImpl.newInstance(options);
  }
}

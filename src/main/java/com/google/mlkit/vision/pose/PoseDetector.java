package com.google.mlkit.vision.pose;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

/**
 * An interface to perform pose detection.
 *
 * <p>Note: The {@link #close()} method should be called once finished using this detector
 * to free up resources.
 */
public interface PoseDetector extends LifecycleObserver, Closeable, AutoCloseable {

  /**
   * The result arrives through the returned Task, not as a return value.
   */
  @NonNull
  Task<Pose> process(@RecentlyNonNull InputImage image);

  /**
   * Because of ON_DESTROY, a detector registered as a lifecycle observer closes itself when its
   * owner is destroyed.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  @Override
  void close();
}

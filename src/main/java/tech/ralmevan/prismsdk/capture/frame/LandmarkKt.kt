/*
 * Wraps ML Kit pose landmarks with their frame size, drops those outside the frame, and finds the
 * first landmark of a given type, or null if none matches.
 */
package tech.ralmevan.prismsdk.capture.frame

import com.google.mlkit.vision.pose.PoseLandmark

import java.util.NoSuchElementException

@JvmName("firstJointIn")
fun firstJoint(landmarks: List<Landmark>, landmark: Int): Landmark? = landmarks.firstJoint(landmark)

fun List<Landmark>.firstJoint(landmark: Int): Landmark? {
  return try {
    this.first { it.landmarkType == landmark }
  } catch (e: NoSuchElementException) {
    null
  }
}

fun List<PoseLandmark>.normalizeLandmarks(width: Int, height: Int): List<Landmark> {
  val landmarks = this
  val normalized = mutableListOf<Landmark>()
  landmarks.forEach {
    normalized.add(Landmark(it.position, it.landmarkType, width, height, it.inFrameLikelihood))
  }
  // The bounds are inclusive, so with width 100 an x of 100 maps to 1.0 and is kept, while an x of
  // -1 maps below 0 and is dropped.
  return normalized.toList().filter {
    (it.percentagePosition.x in 0.0..1.0) && ((it.percentagePosition.y in 0.0..1.0))
  }
}

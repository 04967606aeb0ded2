package tech.ralmevan.prismsdk.capture.frame

import android.graphics.PointF

/**
 * Data class that holds the data for a body landmark in a video frame.
 */
data class Landmark(
  val position: PointF,
  val landmarkType: Int,
  val sourceWidth: Int,
  val sourceHeight: Int,
  val inFrameLikelihood: Float
) {
  /**
   * Fraction of the source size, with y flipped to count up from the bottom: (540, 480) in
   * 1080x1920 gives (0.5, 0.75).
   */
  val percentagePosition: PointF
    get() {
      return PointF(
        position.x / sourceWidth,
        1 - position.y / sourceHeight
      )
    }
}

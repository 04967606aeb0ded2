/*
 * Constants for the accuracy review step: the scan length, the frame shape and the check strings
 * shown.
 */
package com.solveren.bodyscan.ui

import com.solveren.bodyscan.R
import kotlin.time.Duration.Companion.seconds

@Suppress("MagicNumber")
object BodyScanAccuracyReviewChecks {
  /**
   * Ten seconds expressed as 10000 milliseconds, narrowed to Int.
   */
  val SCAN_DURATION: Int = 10.seconds.inWholeMilliseconds.toInt()
  const val FRAME_ASPECT_RATIO = 0.56f

  val CHECKS: List<Int> =
    listOf(
      R.string.body_scan_accuracy_review_check_clothing,
      R.string.body_scan_accuracy_review_check_position,
      R.string.body_scan_accuracy_review_check_lighting,
    )
}

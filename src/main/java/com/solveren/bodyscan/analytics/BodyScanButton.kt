/*
 * Named body scan buttons for analytics, each wrapping the string that is logged.
 */
package com.solveren.bodyscan.analytics

/**
 * As a value class it is a plain String at run time, so two buttons with the same name are equal.
 */
@JvmInline
value class BodyScanButton(
  val buttonName: String,
) {
  companion object {
    val Continue = BodyScanButton("Continue")
    val Done = BodyScanButton("Done")
    val Guidance = BodyScanButton("Guidance")
    val Settings = BodyScanButton("Settings")
    val StartScan = BodyScanButton("StartScan")
    val EnableNotifications = BodyScanButton("EnableNotifications")
    val RedoScan = BodyScanButton("RedoScan")
  }
}

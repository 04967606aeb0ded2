/*
 * The three outcomes a body scan flow can end with.
 */
package com.solveren.bodyscan.userflow

enum class BodyScanExitReason {
  Success,
  Snoozed,
  Aborted,
}

/*
 * Each Unit emitted by the flow asks CaptureComposeView for one capture.
 */
package com.solveren.ui.compose

import kotlinx.coroutines.flow.Flow

interface CaptureTrigger {
  val trigger: Flow<Unit>
}

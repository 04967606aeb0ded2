/*
 * Event internal to the module, carrying a body scan flow's exit reason.
 */
package com.solveren.home

import com.solveren.bodyscan.userflow.BodyScanExitReason

internal data class BodyScanFlowResult(val exitReason: BodyScanExitReason) : Event

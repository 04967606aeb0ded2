/*
 * Pairs a captured frame with the positioning verdict computed for it.
 */
package tech.ralmevan.prismsdk.capture.readiness.position

import tech.ralmevan.prismsdk.capture.frame.Frame

data class PositionReadiness(private val frame: Frame, val result: PositioningResult)

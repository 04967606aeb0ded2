/*
 * Models the verdict of a position check: approved, no landmarks, required joints missing, or one
 * specific PositioningProblem.
 */
package tech.ralmevan.prismsdk.capture.readiness.position

sealed class PositioningResult {
    data object Approved : PositioningResult()
    data object EmptyFrame: PositioningResult()
    data object IncompleteData: PositioningResult()
    data class Failed(val failure: PositioningProblem): PositioningResult()
}

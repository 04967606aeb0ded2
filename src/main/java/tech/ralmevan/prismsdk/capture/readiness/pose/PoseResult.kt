/*
 * Outcome of one pose check: approved, empty frame, incomplete data, or failed with problems.
 */
package tech.ralmevan.prismsdk.capture.readiness.pose

sealed class PoseResult {
    data object Approved : PoseResult()

    data object EmptyFrame : PoseResult()

    data object IncompleteData : PoseResult()

    data class Failed(
        val failure: List<PoseProblem>,
    ) : PoseResult()
}

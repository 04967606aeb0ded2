package tech.ralmevan.prismsdk.capture.readiness.pose

/**
 * A 2D vector between two joints.
 */
data class JointVector(val x: Double, val y: Double) {
    constructor(x: Float, y: Float) : this(x.toDouble(), y.toDouble())
}

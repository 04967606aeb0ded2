/*
 * Classifies device tilt into three states, with thresholds set in validateLevelReadiness.
 */
package tech.ralmevan.prismsdk.capture.readiness.level

enum class Level {
    FORWARDS,
    LEVEL,
    BACKWARDS,
}

package com.solveren.bodyscan.data

/**
 * Rating bands a metric can carry, each turned into display text by stringValue.
 */
enum class BodyScanMetricLabel {
    Low,
    Optimal,
    Moderate,
    Elevated,
}

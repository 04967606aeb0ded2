/*
 * Names the direction a score moved against an earlier one, as returned by trend.
 */
package com.solveren.pulse.model

enum class Trend {
    Down,
    Up,
    Same
}

/*
 * Names eight positions around a circle's centre, ordered clockwise from the left.
 */
package com.solveren.noomcoin.ui

enum class CircleOffsetPosition {
    CenterLeft,
    CenterTopLeft,
    CenterTop,
    CenterTopRight,
    CenterRight,
    CenterBottomRight,
    CenterBottom,
    CenterBottomLeft,
}

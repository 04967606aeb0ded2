/*
 * Closed set of two end choices: End, or Overflow.
 */
package com.solveren.graphing.scatter

sealed interface EndPosition {
    data object End : EndPosition

    @Suppress("unused")
    data object Overflow : EndPosition
}

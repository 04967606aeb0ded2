/*
 * Closed set of two start choices: Start, or Overflow.
 */
package com.solveren.graphing.scatter

sealed interface StartPosition {
    data object Start : StartPosition

    @Suppress("unused")
    data object Overflow : StartPosition
}

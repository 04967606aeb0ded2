/*
 * Holds a streak day count, rejecting zero and negative values on construction.
 */
package com.solveren.readingstreaks

data class StreakLength(val value: Int) {
    init {
        require(value > 0) { "Streak length must be greater than 0" }
    }
}

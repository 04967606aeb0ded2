/*
 * Holds one snapshot of level progress: the current level, the level range to display, the graph
 * step size, and which stage is being shown.
 */
package com.solveren.noomcoin.levels

data class NoomcoinLevelProgress(
    val currentLevel: NoomcoinLevel,
    val startLevel: NoomcoinLevel? = null,
    val endLevel: NoomcoinLevel? = null,
    val graphStep: Int,
    val levelStep: NoomcoinLevelStep
)

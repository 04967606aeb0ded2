/*
 * Screen state is either Loading or Content, which carries the coin total, the levels, the current
 * level and optional start, end and upcoming levels.
 */
package com.solveren.noomcoin.levels

sealed interface NoomcoinLevelsState {
    data class Content(
        val graphStep: Int,
        val totalCoinCount: Int,
        val levels: NoomcoinLevels,
        val upcomingLevels: List<NoomcoinLevel>?,
        val currentLevel: NoomcoinLevel,
        val startLevel: NoomcoinLevel? = null,
        val endLevel: NoomcoinLevel? = null,
        val closeDialog: Boolean = false
    ) : NoomcoinLevelsState

    data object Loading : NoomcoinLevelsState
}

/*
 * Events for the levels screen: creation, loaded progress content, dialog closing, and failures.
 */
package com.solveren.noomcoin.levels

sealed interface NoomcoinLevelsAction {

    data object Created : NoomcoinLevelsAction

    data class ContentLoaded(
        val graphStep: Int,
        val totalCoinCount: Int,
        val levels: NoomcoinLevels,
        val currentLevel: NoomcoinLevel,
        val startLevel: NoomcoinLevel?,
        val endLevel: NoomcoinLevel?,
        val isNx1Enabled: Boolean
    ) : NoomcoinLevelsAction

    data object CloseDialog : NoomcoinLevelsAction

    data class ErrorOccurred(val error: Throwable) : NoomcoinLevelsAction
}

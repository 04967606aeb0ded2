/*
 * Inputs to the explanation dialog's reducer: a start signal, a close request, loaded reward
 * progress, and a failure that only gets logged.
 */
package com.solveren.noomcoin.explanation

import com.solveren.noomcoin.NoomcoinRewardsService

sealed interface NoomcoinExplanationAction {
    data object Created : NoomcoinExplanationAction
    data object CloseDialog : NoomcoinExplanationAction
    data class ContentLoaded(val rewardProgress: NoomcoinRewardsService.NoomcoinUserRewardProgress) : NoomcoinExplanationAction
    data class ErrorOccurred(val error: Throwable) : NoomcoinExplanationAction
}

/*
 * Screen state is either Loading or Content, and canReturnToHome sits on the shared interface, so
 * it can be read without matching the case.
 */
package com.solveren.noomcoin.explanation

sealed interface NoomcoinExplanationState {
    val canReturnToHome: Boolean

    data class Loading(
        override val canReturnToHome: Boolean
    ) : NoomcoinExplanationState

    /**
     * closeDialog is false unless a caller passes it.
     */
    data class Content(
        override val canReturnToHome: Boolean,
        val rewardName: String,
        val totalEarned: Int,
        val totalTarget: Int,
        val rewardProgressionStep: Int,
        val closeDialog: Boolean = false
    ) : NoomcoinExplanationState
}

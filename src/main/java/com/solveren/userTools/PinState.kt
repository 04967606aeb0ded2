package com.solveren.userTools

/**
 * Represents the states of pinning for the user.
 * */
sealed interface PinState {
    /** When the user hasn't pinned this. */
    data object Unpinned : PinState

    /**
     * Null means the award is not stated, unlike an explicit false.
     */
    data class Pinned(
        /**
         * If the pin will award NoomCoins or not.
         **/
        val awardsNoomcoinPiece: Boolean?
    ) : PinState
}

/*
 * Defines how to read an interstitial's shown state by type and how to record a showing.
 */
package com.solveren.interstitials.persistence

import org.jetbrains.annotations.ApiStatus

@ApiStatus.Experimental
interface InterstitialPersistenceRepo {

    suspend fun interstitialState(type: InterstitialState.Type): Result<InterstitialState>
    suspend fun markShown(type: InterstitialState.Type)

}

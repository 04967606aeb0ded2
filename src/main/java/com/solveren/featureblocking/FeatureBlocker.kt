/*
 * Streams soft-blocked features and records when a feature's block dialog was seen.
 */
package com.solveren.featureblocking

import kotlinx.coroutines.flow.Flow

sealed interface FeatureBlocker {

    fun softBlockedFeatures(): Flow<Set<SoftBlockedFeature>>

    fun markDialogSeen(feature: FeatureToBlock)

}

/*
 * Pairs one date's generation state with its subscriber count.
 */
package com.solveren.programdelivery

data class SubscribedGeneration(
    val subscribersCount: Int,
    val state: GenerationState,
)

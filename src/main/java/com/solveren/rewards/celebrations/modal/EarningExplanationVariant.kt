/*
 * Enumerates two earning-explanation variants; the second adds weigh-ins to the first.
 */
package com.solveren.rewards.celebrations.modal

enum class EarningExplanationVariant {
    EarnThroughNoomcoin,
    EarnThroughNoomcoinAndWeighIns,
}

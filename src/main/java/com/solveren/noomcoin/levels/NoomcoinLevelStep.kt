/*
 * Lists the progress stages: part of a coin earned, whole coin earned, or level up.
 */
package com.solveren.noomcoin.levels

enum class NoomcoinLevelStep {
    EarnedPart,
    EarnedCoin,
    LevelUp
}

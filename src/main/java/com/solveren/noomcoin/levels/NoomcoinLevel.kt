/*
 * Six level ranks each carry the coin count they require through the shared interface property.
 */
package com.solveren.noomcoin.levels

sealed interface NoomcoinLevel {
    val requiredCoinCount: Int

    /**
     * Each count is a constructor value, not fixed per rank, and nothing here orders or checks the
     * counts.
     */
    data class Novice(override val requiredCoinCount: Int) : NoomcoinLevel
    data class Apprentice(override val requiredCoinCount: Int) : NoomcoinLevel
    data class Guru(override val requiredCoinCount: Int) : NoomcoinLevel
    data class Scholar(override val requiredCoinCount: Int) : NoomcoinLevel
    data class Wizard(override val requiredCoinCount: Int) : NoomcoinLevel
    data class Expert(override val requiredCoinCount: Int) : NoomcoinLevel
}

/*
 * Builds the level list from a runtime parameter. The parameter chooses between two threshold
 * tables with the same six levels in the same order. Both tables start at 0, so currentLevelFrom
 * always finds a level for any non-negative total.
 */
package com.solveren.noomcoin.levels

import com.solveren.nx1.Nx1Parameters
import com.solveren.parameters.Parameters
import javax.inject.Inject

class NoomcoinLevelsProviderImpl @Inject constructor(
    private val parameters: Parameters
) : NoomcoinLevelsProvider {
    override fun levels(): NoomcoinLevels {
        // The parameter is read on every call, so a changed value shows up in the next list that
        // is built.
        val isNx1Enabled = parameters.get(Nx1Parameters.isNx1Baseline)
        return NoomcoinLevels(
            if (isNx1Enabled) {
                // This table uses tighter thresholds: the upper levels need 15, 30 and 100 coins,
                // not 50, 100 and 250.
                listOf(
                    NoomcoinLevel.Novice(0),
                    NoomcoinLevel.Apprentice(5),
                    NoomcoinLevel.Scholar(10),
                    NoomcoinLevel.Expert(15),
                    NoomcoinLevel.Guru(30),
                    NoomcoinLevel.Wizard(100)
                )
            } else {
                // These thresholds must stay ascending, because the lookups in NoomcoinLevels
                // depend on list order.
                listOf(
                    NoomcoinLevel.Novice(0),
                    NoomcoinLevel.Apprentice(5),
                    NoomcoinLevel.Scholar(15),
                    NoomcoinLevel.Expert(50),
                    NoomcoinLevel.Guru(100),
                    NoomcoinLevel.Wizard(250)
                )
            }
        )
    }
}

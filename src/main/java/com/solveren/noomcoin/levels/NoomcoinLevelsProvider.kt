/*
 * Supplies the level thresholds in ascending order for progress calculations.
 */
package com.solveren.noomcoin.levels

interface NoomcoinLevelsProvider {
    fun levels(): NoomcoinLevels
}

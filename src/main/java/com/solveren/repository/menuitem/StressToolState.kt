/*
 * Holds whether the stress tool is unlocked and started.
 */
package com.solveren.repository.menuitem

internal data class StressToolState(
    val isUnlocked: Boolean,
    val isStarted: Boolean
) {
    /**
     * True if either flag is set.
     */
    val isEnabled: Boolean = isUnlocked || isStarted
}

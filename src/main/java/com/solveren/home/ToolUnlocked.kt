/*
 * Interstitial for an unlocked tool, whose appearance and unlock strings default to the matching
 * traits of that tool type.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.logger.NoomLogger
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.traits.ToolTrait
import com.solveren.userTools.traits.UnlockStrings
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.userTools

data class ToolUnlocked(
    val type: ToolType,
    val appearance: UserToolAppearance = requireTrait(type),
    val strings: UnlockStrings = requireTrait(type),
    val pinState: PinState,
    val canEditPins: Boolean,
) : Interstitial(3260) {

    private companion object {
        // Looks up the single trait of type T on the tool; fails if the tool or trait is missing.
        private inline fun <reified T : ToolTrait> requireTrait(type: ToolType): T {
            val trait = userTools[type]?.let { tool ->
                val matching = tool.traits.filterIsInstance<T>()
                // Duplicates are only logged here; singleOrNull then returns null, so two matching
                // traits also end in the requireNotNull failure.
                if (matching.size > 1) {
                    NoomLogger.e("ToolTrait", "Received more than one trait of type ${T::class}")
                }
                matching.singleOrNull()
            }
            return requireNotNull(trait)
        }
    }
}

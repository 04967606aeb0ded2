/*
 * Wraps a set of met requirements in a RegularNoomcoinEarned event.
 */
package com.solveren.noomcoin

class NoomcoinRegularEarningMapper {
    suspend operator fun invoke(requirements: Set<NoomcoinRequirement>): Event.RegularNoomcoinEarned =
        Event.RegularNoomcoinEarned(requirements)
}

/*
 * Turns the Kickstart availability stream into a treat-day mode stream: Kickstart while available,
 * Default otherwise.
 */
package com.solveren.kickstart

import com.solveren.treatday.TreatDayMode
import com.solveren.treatday.TreatDayModeRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KickstartTreatDayModeRepo(
    private val kickstartRepo: KickstartRepo,
) : TreatDayModeRepo {
    override fun treatDayModeFlow(): Flow<TreatDayMode> {
        // Each availability value emitted upstream yields exactly one mode, so repeated equal
        // values come through as repeated modes.
        return kickstartRepo.isKickstartAvailableFlow()
            .map { isKickstartAvailable ->
                if (isKickstartAvailable) {
                    TreatDayMode.Kickstart
                } else {
                    TreatDayMode.Default
                }
            }
    }
}

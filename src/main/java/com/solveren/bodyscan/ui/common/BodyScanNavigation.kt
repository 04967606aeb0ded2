/*
 * A closed set of body scan destinations, where only the health report carries data.
 */
package com.solveren.bodyscan.ui.common

import androidx.activity.result.contract.ActivityResultContract
import com.solveren.bodyscan.data.BodyScanHealthReportContract
import java.util.UUID

sealed interface BodyScanNavigation {
    data object BodyScanGuidance : BodyScanNavigation
    data object BodyScanFlow : BodyScanNavigation
    data object BodyScanSettings : BodyScanNavigation
    /**
     * The contract turns a BodyScanHealthReportContract.Input into a Boolean result, and it
     * travels with a UUID.
     */
    data class HealthReport(
        val contract: ActivityResultContract<BodyScanHealthReportContract.Input, Boolean>,
        val uuid: UUID
    ) : BodyScanNavigation
}

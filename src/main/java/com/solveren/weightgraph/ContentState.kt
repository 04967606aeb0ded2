/*
 * Models the weight graph screen as a closed set of states: loading, or showing content. Loading
 * can carry a weigh-in date and the Content shown earlier. Content holds the data, a graph mode
 * and optional selections, dialogs and messages.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.weightgraph.upsell.plateau.PlateauUpsellState
import java.time.LocalDate

sealed class ContentState {

    /**
     * Both fields default to null, so Loading() with no arguments is valid.
     */
    data class Loading(
        val weighInDate: LocalDate? = null,
        val previousContent: Content? = null
    ) : ContentState()

    /**
     * plateauUpsell is the only field with a default, so every other nullable field must be
     * passed, even as null.
     */
    data class Content(
        val weightLossData: WeightLossData,
        val graphMode: GraphMode,
        val weightModeStartDate: LocalDate,
        val selection: Selection?,
        val dialog: Dialog?,
        val displayMessage: UserDisplayMessage?,
        val plateauUpsell: PlateauUpsellState? = null,
        val introductionData: IntroductionData?,
        val goalMessage: GoalMessage?,
        val weightLogAnnotationReferralLink: String?,
        val weightLogReferralLink: String?,
        val weeklyInsightsReportProgressData: WeeklyInsightsReportProgressData?,
        val changeTargetWeightDialog: MaintenanceChangeWeightTargetDialog?,
        val maintenanceOutOfBoundsMessage: MaintenanceOutOfBoundsMessage?,
        val shouldShowWeightModeSettingsButton: Boolean,
        val shouldShowShareButton: Boolean,
    ) : ContentState() {
        /**
         * Sealed, so a when over GraphMode is exhaustive with just these two branches.
         */
        sealed interface GraphMode {

            object WeightLoss : GraphMode

            /**
             * zoneWidth is a mass measurement, not a plain number.
             */
            data class Maintenance(
                val zoneWidth: Measurement<Mass>
            ) : GraphMode
        }
    }

}

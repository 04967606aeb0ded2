/*
 * Models the weight graph screen as either a Loading marker or a Content snapshot; Content holds
 * one Boolean flag plus nullable graph data, dialogs, popups, a referral link and report progress,
 * so any of these can be left unset.
 */
package com.solveren.weightgraph

sealed class ContentViewState {
    object Loading : ContentViewState()

    data class Content(
        val shouldShowWeightModeButton: Boolean,
        val weightGraphData: WeightGraphData?,
        val bottomDialog: BottomDialog?,
        val importantEventData: ImportantEventData?,
        val annotationDialog: AnnotationDialog?,
        val plateauUpsell: PlateauUpsellViewState?,
        val introductionData: IntroductionData?,
        val referralLink: String?,
        val changeTargetWeightPopup: ChangeWeightTargetPopupViewState?,
        val outsideMaintenanceZonePopup: OutsideOfMaintenanceZonePopupViewState?,
        val weeklyInsightsReportProgressViewState: WeeklyInsightsReportProgressViewState?
    ) : ContentViewState()
}

/*
 * Defines the complete, closed set of events for the weight graph as a single sealed hierarchy, so
 * a `when` over Event can cover every case without an else branch. Subtypes that carry no data are
 * singleton objects and compare by identity. Subtypes that carry data are data classes, which
 * compare by value and support copy. Nullable fields let an event be sent when part of its payload
 * is absent.
 */
package com.solveren.weightgraph

import android.net.Uri
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.upsell.ads.UpsellAdData
import com.solveren.upsell.ads.fragment.PlateauButton
import com.solveren.usertasks.Emoji
import com.solveren.usertasks.WeighInAnnotation
import java.time.LocalDate
import java.time.ZonedDateTime

sealed class Event {
    /**
     * As a data object, Created prints its plain name from toString. The plain objects below
     * instead use the default toString, which includes a hash.
     */
    data object Created : Event()
    /**
     * Only the mode, its start date, the loss data and the two flags are required. Selection,
     * introduction, feedback and weekly-insights data may all be null.
     */
    data class DataLoaded(
        val weightLossData: WeightLossData,
        val graphMode: ContentState.Content.GraphMode,
        val modeStartDate: ZonedDateTime,
        val selection: Selection?,
        val introductionData: IntroductionData?,
        val feedback: com.solveren.weightgraph.feedback.WeighInFeedbackData?,
        val weeklyInsightsReportProgressData: WeeklyInsightsReportProgressData?,
        val shouldShowWeightModeSettings: Boolean,
        val shouldShowShareButton: Boolean,
    ) : Event()

    /**
     * The intake is a Measurement<Energy>, so the unit travels with the value instead of being a
     * bare number.
     */
    data class DottedLineMessageLoaded(val dailyCalorieIntake: Measurement<Energy>) : Event()
    data class PlateauContentLoaded(val data: UpsellAdData?) : Event()
    object ReloadData : Event()
    data class SelectionChanged(val selection: Selection?) : Event()
    data class EditAnnotation(val annotation: WeighInAnnotation, val date: LocalDate) : Event()
    data class NavigationRequested(val navigateTo: NavigationIntent) : Event()
    object ChangeGoal : Event()
    object ChangeGoalProcessed : Event()
    object CommitToGoal : Event()
    object CommitToGoalProcessed : Event()
    object IntroductionDisplayedProcessed : Event()
    object Navigated : Event()
    object OpenAnnotation : Event()
    object AnnotationSaved : Event()
    object ShareWeightGraphStarted : Event()
    object IntroductionDisplayed : Event()
    object WeighInFeedbackClosed : Event()
    object WeighInFeedbackNextClick : Event()
    data class ErrorOccurred(val error: Throwable) : Event()
    object ShareWeightGraphComplete : Event()
    object NotShareable : Event()
    object CloseTargetSettingsPopup : Event()
    object OpenTargetSettingsPopup : Event()
    object ToggleTargetSettingsMeasureExpanded : Event()
    /**
     * The payload is any AnalyticsEvent, so one event type wraps every analytics case.
     */
    data class TrackAnalytics(val analyticsEvent: AnalyticsEvent) : Event()
    object TrackedAnalytics : Event()
    object ShowDottedLineMessage : Event()
    data class SetNewTargetWeight(val target: Measurement<Mass>) : Event()
    object CloseGoalMessage : Event()
    object AnnotationClosed : Event()
    object CloseAnnotation : Event()
    data class EmojiSelected(val emoji: Emoji) : Event()
    data class SaveAnnotationClick(val note: String) : Event()
    object CloseAnnotationDialog : Event()
    data class SaveAndShareAnnotationClick(val note: String) : Event()
    object CloseAnnotationClick : Event()
    data class ShowAnnotationDialog(val date: LocalDate) : Event()
    /**
     * Direction and Mode are nested here, so outside code must reference them as
     * Event.ShowWeightZoneDeparturePopup.Direction and Event.ShowWeightZoneDeparturePopup.Mode.
     */
    data class ShowWeightZoneDeparturePopup(
        val distanceToZone: Measurement<Mass>,
        val direction: Direction,
        val mode: Mode,
    ) : Event() {
        enum class Direction {
            OVER, UNDER
        }

        enum class Mode {
            Maintenance, Sustainability
        }
    }

    object CloseWeightZoneDeparturePopup : Event()

    /**
     * The channel is nullable, so completion can be reported even when no channel name is known.
     */
    data class ShareWeightGraphLogComplete(val channel: String?, val completed: Boolean) : Event()
    /**
     * Because button defaults to null, this event can be built from the action string alone.
     */
    data class PlateauContentAction(val action: String, val button: PlateauButton? = null) :
        Event()

    /**
     * Both links are non-null strings, so this event can only be built once both values exist.
     */
    data class ShareableLinks(
        val shouldShowShareButton: Boolean,
        val weightLogReferralLink: String,
        val weightLogAnnotationReferralLink: String,
    ) : Event()

    data class ShareAnnotation(val annotation: WeighInAnnotation) : Event()
    /**
     * The image is passed as an android.net.Uri reference rather than as image bytes.
     */
    data class ShareWeightLog(val text: String, val image: Uri) : Event()
    data class ShareWeightGraphAnnotationComplete(val channel: String?, val completed: Boolean) :
        Event()

    object GoToPreviousAnnotation : Event()
    object GoToNextAnnotation : Event()
    data class NavBadgeStatusLoaded(
        val shouldShow: Boolean,
    ) : Event()
}

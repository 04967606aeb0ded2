package com.solveren.wlc.ui.measurements

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.settings.UserSetting
import com.solveren.common.android.metrics.trackMixpanelEvent
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsActivity
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.time.epochMillis
import com.solveren.weeklyinsights.ui.WeeklyInsightsReportActivity
import com.solveren.weightgraph.Event
import com.lorbebex.noom.intent.intent

import java.time.LocalDate

/**
 * Opens the weigh-in card with an empty bundle, so no date or existing recording is preset.
 */
private fun navigateToAddWeighIn(context: Context) {
    context.startActivity(
        SimpleModalCardActivity.getIntentToStartActivity(
            context,
            WeighInFragment::class.java,
            bundleOf(),
            false
        )
    )
}
private fun navigateToEditWeighIn(context: Context, weightDayTask: WeightDayTask) {

    // The date goes across as epoch milliseconds, as the extras built below expect.
    val date = weightDayTask.date.epochMillis
    // Null when the day has no recording.
    val recordingId = weightDayTask.recording?.uuid

    // Only the extras of WeighInFragment.getIntent are reused; that intent itself is never
    // started.
    context.startActivity(
        SimpleModalCardActivity.getIntentToStartActivity(
            context,
            WeighInFragment::class.java,
            WeighInFragment
                .getIntent(context, date, true, recordingId).extras,
            false
        )
    )
}

private fun navigateToModeSettings(
    context: Context
) {
    val intent = MaintenanceModeSettingsActivity.intent(context)
    context.startActivity(intent)
}

private fun navigateToWeeklyInsights(
    context: Context
) {
    val intent = WeeklyInsightsReportActivity.intent(context)
    context.startActivity(intent)
}


private fun navigateToWeightLossSettings(context: Context) {
    // The settings intent may be null, and then the tap does nothing.
    val intent: Intent? = UserSetting.CalorieSettings.intent(context)
    if (intent != null) {
        context.startActivity(intent)
    }
}

private val preselectedDateExtra = "PRESELECTED_DATE_EXTRA"

/**
 * Maps each direction to the "forwardOrBack" property value sent to Mixpanel.
 */
private fun getAnalyticsString(analyticsString: NoteNavigation) = when (analyticsString) {
    NoteNavigation.Back -> "back"
    NoteNavigation.Forward -> "forward"
}

/**
 * Only annotation events are tracked; every other graph event is ignored.
 */
private fun track(event: Event) {
    when (event) {
        Event.GoToPreviousAnnotation -> {
            trackAnnotationNavigation(NoteNavigation.Back)
        }

        Event.GoToNextAnnotation -> {
            trackAnnotationNavigation(NoteNavigation.Forward)
        }

        is Event.ShowAnnotationDialog -> {
            trackAnnotationDialog(event.date)
        }

        else -> {}
    }
}

private fun trackAnnotationDialog(date: LocalDate) {
    trackMixpanelEvent(CoachMixpanelEvent.WEIGH_IN_ANNOTATION_NOTE_OPENED) {
        property("annotationDate", date)
    }
}

private fun trackAnnotationNavigation(direction: NoteNavigation) {
    trackMixpanelEvent(CoachMixpanelEvent.WEIGH_IN_ANNOTATION_NOTE_NAVIGATION) {
        property("forwardOrBack", getAnalyticsString(direction))
    }
}

private fun trackScreenOpened() {
    trackMixpanelEvent(CoachMixpanelEvent.WEIGHT_GRAPH_SCREEN)
}

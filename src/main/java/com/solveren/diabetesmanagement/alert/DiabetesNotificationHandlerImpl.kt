/*
 * Implements DiabetesNotificationHandler by handing each call to one collaborator. The alerts
 * repository stores alerts, and the intent factory builds the deep-dive intent. The settings
 * repository supplies the alerts-on flow, the processor helper reports foreground screens, and the
 * analytics object records received alerts. The class keeps no state of its own, so any call order
 * matters only to those collaborators.
 */
package com.solveren.diabetesmanagement.alert

import android.content.Context
import android.content.Intent
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactory
import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepository
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DiabetesNotificationHandlerImpl @Inject constructor(
    private val diabetesAlertsRepository: DiabetesAlertsRepository,
    private val diabetesNotificationProcessorHelper: DiabetesNotificationProcessorHelper,
    private val diabetesManagementIntentFactory: DiabetesManagementIntentFactory,
    private val diabetesAlertSettingsRepository: DiabetesAlertSettingsRepository,
    private val analytics: BloodGlucoseAnalytics,
) : DiabetesNotificationHandler {

    override fun addOutOfRangeInterstitial(interstitial: OutOfRangeAlert) {
        // The alert goes to the repository unchanged, with no filtering here.
        diabetesAlertsRepository.addAlert(interstitial)
    }

    override fun deepDiveScreenIntent(
        context: Context,
        calendar: Calendar,
        outOfRangeAlert: OutOfRangeAlert?,
    ): Intent {
        // A null alert is passed through to the factory as is.
        return diabetesManagementIntentFactory.deepDiveScreen(context, calendar, outOfRangeAlert)
    }

    override fun getAreOutOfRangeAlertsOn(): Flow<Boolean> {
        // Returns the repository's flow itself rather than a snapshot, so collectors see each
        // value the repository emits later.
        return diabetesAlertSettingsRepository.areOutOfRangeAlertsOn
    }

    override fun getHasActiveScreensInForeground(): Boolean {
        // The helper's property is read on every call, so the result reflects the helper's state
        // at that moment.
        return diabetesNotificationProcessorHelper.hasActiveScreensInForeground
    }

    override fun trackNotificationReceived(severity: GlucoseRange?, areAlertsEnabled: Boolean) {
        // A null severity is forwarded as is, together with whether alerts were enabled.
        analytics.trackBloodGlucoseAlertReceived(
            severity,
            areAlertsEnabled,
        )
    }
}

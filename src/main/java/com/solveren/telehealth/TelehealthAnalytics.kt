/*
 * Sends telehealth onboarding and lab scheduling analytics events through an injected analytics
 * client. Each public method wraps its arguments in an event proto, places that in the matching
 * AppEventProto.EventType case and passes it to track. Onboarding task events go through two
 * top-level helpers. These helpers share a private mapping from task type to proto task and differ
 * only in the action, opened or completed. The instance is also exposed to Compose through a
 * composition local, which must be provided before it is read.
 */
package com.solveren.telehealth

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.med.MedOnboardingCtaTappedProto
import com.solveren.contracts.android.events.app.med.MedOnboardingEventProto
import com.solveren.contracts.android.events.app.med.ScheduleLabProviderWebsiteVisitedProto
import com.solveren.contracts.android.events.app.med.ScheduleLabReasonIndicatedProto
import com.solveren.contracts.android.events.app.med.ScheduleLabSubmitTappedProto
import com.solveren.telehealth.schedulelabs.ScheduledOrWalkIn
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import javax.inject.Inject

/**
 * Reading this local with no provider above it in the composition throws, because the default
 * factory calls error.
 */
val LocalTelehealthAnalytics: ProvidableCompositionLocal<TelehealthAnalytics> = compositionLocalOf { error("not provided") }

class TelehealthAnalytics @Inject constructor(
  private val analytics: InternalAnalyticsClient,
) {

  fun onboardingCtaTapped(context: String, ctaText: String) {
    analytics.track(
      AppEventProto.EventType.MedOnboardingCtaTapped(MedOnboardingCtaTappedProto(context, ctaText)),
    )
  }

  fun onboardingTaskCompleted(type: TelehealthOnboardingTaskType) {
    analytics.track(completedEvent(type))
  }

  fun onboardingTaskOpened(type: TelehealthOnboardingTaskType) {
    analytics.track(openedEvent(type))
  }

  fun scheduleLabsProviderWebsiteVisited(labProvider: LabOrderData.LabType) {
    analytics.track(
      AppEventProto.EventType.ScheduleLabProviderWebsiteVisited(
        ScheduleLabProviderWebsiteVisitedProto(
          labProvider.name,
        ),
      ),
    )
  }

  /**
   * Private, so this event is only sent as the first half of scheduleLabsSubmitClicked. The when
   * maps SCHEDULED to SCHEDULED and WALKIN to WALK_IN, with no fallback branch.
   */
  private fun scheduleLabsReasonIndicated(labProvider: LabOrderData.LabType, scheduledOrWalkIn: ScheduledOrWalkIn) {
    analytics.track(
      AppEventProto.EventType.ScheduleLabReasonIndicated(
        ScheduleLabReasonIndicatedProto(
          labProvider.name,
          when (scheduledOrWalkIn) {
            ScheduledOrWalkIn.SCHEDULED -> ScheduleLabReasonIndicatedProto.ScheduleLabReason.SCHEDULED
            ScheduledOrWalkIn.WALKIN -> ScheduleLabReasonIndicatedProto.ScheduleLabReason.WALK_IN
          },
        ),
      ),
    )
  }

  fun scheduleLabsSubmitClicked(labProvider: LabOrderData.LabType, scheduledOrWalkIn: ScheduledOrWalkIn) {
    // The reason event is tracked before the submit event, so one submit call always produces two
    // events, in that order, both carrying the same provider name.
    scheduleLabsReasonIndicated(labProvider, scheduledOrWalkIn)
    analytics.track(
      AppEventProto.EventType.ScheduleLabSubmitTapped(
        ScheduleLabSubmitTappedProto(
          labProvider.name,
        ),
      ),
    )
  }
}

/**
 * Shares its shape with openedEvent; only the action differs, so both report the same proto task
 * for a given type.
 */
internal fun completedEvent(type: TelehealthOnboardingTaskType): AppEventProto.EventType<*> {
  return AppEventProto.EventType.MedOnboardingEvent(
    MedOnboardingEventProto(
      type.eventProto,
      MedOnboardingEventProto.Action.COMPLETED,
    ),
  )
}

internal fun openedEvent(type: TelehealthOnboardingTaskType): AppEventProto.EventType<*> {
  return AppEventProto.EventType.MedOnboardingEvent(
    MedOnboardingEventProto(
      type.eventProto,
      MedOnboardingEventProto.Action.OPENED,
    ),
  )
}

/**
 * This when is an expression with no else branch. A new task type therefore fails to compile until
 * it gets a branch here. Note that Insurance maps to COMPLETE_INSURANCE, not to a same-named
 * value.
 */
private val TelehealthOnboardingTaskType.eventProto: MedOnboardingEventProto.Task
  get() {
    return when (this) {
      TelehealthOnboardingTaskType.MedicalHistory -> MedOnboardingEventProto.Task.MEDICAL_HISTORY
      TelehealthOnboardingTaskType.Pharmacy -> MedOnboardingEventProto.Task.PHARMACY
      TelehealthOnboardingTaskType.Insurance -> MedOnboardingEventProto.Task.COMPLETE_INSURANCE
      TelehealthOnboardingTaskType.ScheduleLabs -> MedOnboardingEventProto.Task.SCHEDULE_LABS
      TelehealthOnboardingTaskType.OrderLabs -> MedOnboardingEventProto.Task.ORDER_LABS
      TelehealthOnboardingTaskType.CompleteLabs -> MedOnboardingEventProto.Task.COMPLETE_LABS
      TelehealthOnboardingTaskType.ScheduleVisit -> MedOnboardingEventProto.Task.SCHEDULE_VISIT
    }
  }

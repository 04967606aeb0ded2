/*
 * Reports medication snapshot screen events through an injected analytics client, with each method
 * building one event and passing it to track. Every button event carries SCREEN_NAME as its screen
 * context, so close, retry, CTA and side effect taps differ only by their label.
 */
package com.solveren.telehealth.snapshot

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.med.MedicationSnapshotShownProto
import javax.inject.Inject

private const val SCREEN_NAME = "medication_snapshot"

class MedicationSnapshotAnalytics @Inject constructor(
  private val analytics: InternalAnalyticsClient,
) {

  fun closeTapped() {
    analytics.track(
      AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto("close", ButtonTappedProto.ButtonContext.ScreenName(SCREEN_NAME)),
      ),
    )
  }

  /**
   * The CTA text itself is the label, so different CTAs show up as different buttons.
   */
  fun ctaTapped(text: String) {
    analytics.track(
      AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(text, ButtonTappedProto.ButtonContext.ScreenName(SCREEN_NAME)),
      ),
    )
  }

  fun medicationWeeklySnapshotShown(
    animationName: String,
    subtitle: String?,
    defaultAnnotationsCount: Int,
    isSideEffectSupportShown: Boolean,
    sideEffectIds: List<String>,
  ) {
    // A null subtitle is sent as an empty string.
    analytics.track(
      AppEventProto.EventType.MedicationSnapshotShown(
        MedicationSnapshotShownProto(
          animationName,
          subtitle ?: "",
          defaultAnnotationsCount,
          isSideEffectSupportShown,
          sideEffectIds,
        ),
      ),
    )
  }

  fun retryTapped() {
    analytics.track(
      AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto("retry", ButtonTappedProto.ButtonContext.ScreenName(SCREEN_NAME)),
      ),
    )
  }

  /**
   * The side effect id is the label, so these taps share the ButtonTapped type with close and
   * retry.
   */
  fun sideEffectTapped(id: String) {
    analytics.track(
      AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(id, ButtonTappedProto.ButtonContext.ScreenName(SCREEN_NAME)),
      ),
    )
  }
}

/*
 * Analytics helpers for the intro. Each extension on InternalAnalyticsClient wraps a proto event
 * and passes it to track, and both events carry the same screen name. JvmName sets the class name
 * that Java code sees for these top-level functions.
 */
@file:JvmName("CompanionIntroActivityKt")

package com.solveren.medication.companion.intro

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto

private const val ANALYTICS_SCREEN_NAME = "MedicationCompanionInfo"

/**
 * The action text becomes the button name; the activity passes either "Dismiss" or
 * "RedirectToSettings".
 */
internal fun InternalAnalyticsClient.trackButtonTapped(action: String) {
  track(
    AppEventProto.EventType.ButtonTapped(
      ButtonTappedProto(
        buttonName = action,
        buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
          screenName = ANALYTICS_SCREEN_NAME
        )
      )
    )
  )
}

internal fun InternalAnalyticsClient.trackScreenViewed() {
  track(
    AppEventProto.EventType.ScreenViewed(
      ScreenViewedProto(
        screenName = ANALYTICS_SCREEN_NAME
      )
    )
  )
}

package com.solveren.maintenancemode.journeyinreview

import com.solveren.analytics.mixpanel.MixpanelEvent

/**
 * User views the journey weight graph screen.
 */
internal object ViewedJourneyWeightGraphScreen : MixpanelEvent {
  // This is a literal, so renaming the object does not change the event name sent to Mixpanel.
  override val eventName: String
    get() = "ViewedJourneyWeightGraphScreen"
}

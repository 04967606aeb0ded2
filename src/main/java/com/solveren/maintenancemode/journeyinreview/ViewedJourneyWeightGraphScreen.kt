package com.solveren.maintenancemode.journeyinreview

import com.solveren.analytics.mixpanel.MixpanelEvent

/**
 * User views the journey weight graph screen.
 */
internal object ViewedJourneyWeightGraphScreen : MixpanelEvent {
  override fun getEventName(): String {
    // This is a literal, so renaming the object does not change the event name sent to Mixpanel.
    return "ViewedJourneyWeightGraphScreen"
  }
}

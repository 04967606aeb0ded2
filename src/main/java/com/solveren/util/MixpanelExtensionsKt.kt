/*
 * Starts a Mixpanel event builder from a MixpanelEvent by passing in the event's name.
 */
package com.solveren.util

import com.solveren.android.metrics.MixpanelEvent
import com.solveren.common.android.metrics.MixpanelClient

fun MixpanelClient.event(event: MixpanelEvent): MixpanelClient.EventBuilder = event(event.eventName)

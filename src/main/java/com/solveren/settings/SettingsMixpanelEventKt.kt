/*
 * Extends MixpanelClient to track the ON_REMINDER_SETTINGS event, passing the given settings type
 * through as its "type" property.
 */
@file:JvmName("SettingsMixpanelEventKt")

package com.solveren.settings

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track

fun MixpanelClient.trackSettingsScreenOpened(settingsType: String?) {
  track(SettingsMixpanelEvent.ON_REMINDER_SETTINGS) {
    this.property("type", settingsType)
  }
}

package com.solveren.community

import com.solveren.parameters.BooleanParameterKey

/**
 * Off unless the config turns it on, so community notification settings stay hidden by default.
 */
val notificationSettingsEnabled = BooleanParameterKey("communityNotificationSettingsEnabled", false)

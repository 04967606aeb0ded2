/*
 * Home-screen analytics events; each constant supplies the event name string that MixpanelEvent
 * requires.
 */
package com.solveren.home

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class HomeEvents(override val eventName: String) : MixpanelEvent {
    HOME_SCREEN_CHANGED_DAY("ChangedDay"),
    HOME_SCREEN_CHANGED_WEEK("ChangedProgramWeek"),
    TASK_OPENED("TappedTask"),
}

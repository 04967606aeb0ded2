/*
 * Destinations a Content state can request: the alarm settings or going back.
 */
package com.solveren.telehealth.reminders.tea

sealed class Navigation {
    data object AlarmSettings : Navigation()
    data object Back : Navigation()
}

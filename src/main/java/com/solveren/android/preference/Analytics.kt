/*
 * Extensions on the analytics client that report a changed app setting as an AppSettingChanged
 * event. The setting name and optional trigger are passed through, and the old and new values, of
 * any type, are sent as their toString() text.
 */
package com.solveren.android.preference

import androidx.preference.Preference
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.settings.AppSettingChangedProto

fun InternalAnalyticsClient.trackPreferenceChanged(
    name: String,
    trigger: String? = null,
    oldValue: Any? = null,
    newValue: Any? = null,
) {
    track(
        AppEventProto.EventType.AppSettingChanged(
            AppSettingChangedProto(
                settingName = name,
                trigger = trigger,
                oldValue = oldValue?.toString(),
                newValue = newValue?.toString(),
            )
        )
    )
}

fun InternalAnalyticsClient.trackPreferenceChanged(
    pref: Preference,
    trigger: String? = null,
) {
}

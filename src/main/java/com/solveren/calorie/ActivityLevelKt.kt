/*
 * Converts ActivityLevel to and from its protobuf form and wraps it in an analytics event. The
 * event is built through toProto, so both use the same name mapping.
 */
@file:JvmName("ActivityLevelKt")

package com.solveren.calorie

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsActivityLevelUpdatedProto
import com.solveren.contracts.android.goals.ActivityLevelNameEnumProto
import com.solveren.contracts.android.goals.ActivityLevelProto

/**
 * The event carries only the level name; the factor is dropped.
 */
internal fun ActivityLevel.toAnalyticsActivityLevelUpdated() = AppEventProto.EventType.CalorieSettingsActivityLevelUpdated(
    CalorieSettingsActivityLevelUpdatedProto(
        activityLevelName = toProto().activityLevelName,
    )
)

internal fun ActivityLevelProto.toDomain(): ActivityLevel = when (activityLevelName) {
    ActivityLevelNameEnumProto.Value.DYNAMIC -> ActivityLevel.Dynamic(
        activityLevelFactor = activityLevelFactor
    )
    ActivityLevelNameEnumProto.Value.SOMEWHAT_ACTIVE -> ActivityLevel.SomewhatActive(
        activityLevelFactor = activityLevelFactor
    )
    ActivityLevelNameEnumProto.Value.VERY_ACTIVE -> ActivityLevel.VeryActive(
        activityLevelFactor = activityLevelFactor
    )
    // Unknown or unrecognized names fall back to None with its default factor of 1.0, ignoring the
    // stored factor.
    ActivityLevelNameEnumProto.Value.UNKNOWN, is ActivityLevelNameEnumProto.Value.UNRECOGNIZED -> ActivityLevel.None()
}

/**
 * None maps to UNKNOWN but keeps its factor, so None(1.5) is written as UNKNOWN with 1.5 and reads
 * back as None(1.0).
 */
internal fun ActivityLevel.toProto() = ActivityLevelProto(
    activityLevelName = when (this) {
        is ActivityLevel.Dynamic -> ActivityLevelNameEnumProto.Value.DYNAMIC
        is ActivityLevel.SomewhatActive -> ActivityLevelNameEnumProto.Value.SOMEWHAT_ACTIVE
        is ActivityLevel.VeryActive -> ActivityLevelNameEnumProto.Value.VERY_ACTIVE
        is ActivityLevel.None -> ActivityLevelNameEnumProto.Value.UNKNOWN
    },
    activityLevelFactor = activityLevelFactor
)

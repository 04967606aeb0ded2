/*
 * Defines the preference keys for the coursepack toolbelt's store: a string set and a stories flag
 * shared across the feature, then a date-like string and three tooltip flags.
 */
package com.solveren.toolbelt

import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey

@Suppress("PropertyName")
internal object CoursepackToolbeltKeys {

    // common
    val toolOnboardingSeen = stringSetKey("favoriteTools")
    val storiesSeen = booleanKey("storiesSeen")

    // tooltips
    val firstToolbeltAppearance = stringKey("firstToolbeltAppearance")
    val openToolbeltTooltipSeen = booleanKey("openToolbeltTooltipSeen")
    val manageToolTooltipSeen = booleanKey("manageToolTooltipSeen")
    val firstToolTooltipSeen = booleanKey("firstToolTooltipSeen")
}

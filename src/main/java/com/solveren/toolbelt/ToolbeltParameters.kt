/*
 * Declares the remote parameter keys that gate the toolbelt variants: three feature keys and three
 * Boolean keys.
 */
package com.solveren.toolbelt

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey

val showToolbelt = FeatureParameterKey("showToolbelt")

/**
 * Show unlocked mood toolbelt
 */
val showUnlockedMoodToolbelt = FeatureParameterKey("showUnlockedMoodToolbelt")

/**
 * The stored key string differs from the property name, so lookups use "showToolbeltCoursepack".
 */
val showCoursepackToolbelt = FeatureParameterKey("showToolbeltCoursepack")

/**
 * These Boolean keys are separate from the feature keys above. Each variant therefore has two
 * parameters that can be set independently.
 */
val toolbeltEnabled = BooleanParameterKey("toolbeltEnabled")
val unlockedToolbeltEnabled = BooleanParameterKey("unlockedToolbeltEnabled")
val coursepackToolbeltEnabled = BooleanParameterKey("coursepackToolbeltEnabled")

/*
 * Dagger qualifier that selects the in-app card DataStore<Preferences>, retained at runtime.
 */
package com.solveren.toolbelt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ToolbeltInAppCardPreferences

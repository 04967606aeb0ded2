/*
 * Dagger qualifier for the DataStore that holds sound-effect preferences; retained at runtime.
 */
package com.solveren.soundeffects.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SoundEffectsPreferences

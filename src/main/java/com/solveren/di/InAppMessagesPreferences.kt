package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation used for in-app messages preferences
 *
 * @see [InstallationIdPreferences]
 * @see [InlineOnboardingPreferences]
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InAppMessagesPreferences

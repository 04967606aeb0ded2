package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation used for Inline onboarding preferences
 *
 * @see [InstallationIdPreferences]
 * @see [InAppMessagesPreferences]
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InlineOnboardingPreferences

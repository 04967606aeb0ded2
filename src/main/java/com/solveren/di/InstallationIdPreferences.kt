package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation used for InstallationIdPreferences
 *
 * @see [InAppMessagesPreferences]
 * @see [InlineOnboardingPreferences]
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InstallationIdPreferences

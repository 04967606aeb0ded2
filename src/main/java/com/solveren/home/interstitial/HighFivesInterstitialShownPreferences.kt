/*
 * Defines a javax.inject qualifier, kept at runtime, that tells apart one injected binding from
 * others of the same type.
 */
package com.solveren.home.interstitial

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HighFivesInterstitialShownPreferences

/*
 * Qualifier that marks the feature's own preferences DataStore, retained at runtime.
 */
package com.solveren.bodyscan.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BodyScanPreferences

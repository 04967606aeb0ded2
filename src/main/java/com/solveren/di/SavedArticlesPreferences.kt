/*
 * Runtime-retained qualifier that tells apart bindings sharing one type.
 */
package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SavedArticlesPreferences

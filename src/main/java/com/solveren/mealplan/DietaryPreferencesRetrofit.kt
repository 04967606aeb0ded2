/*
 * Qualifier that picks out one Retrofit binding, retained at runtime.
 */
package com.solveren.mealplan

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DietaryPreferencesRetrofit

package com.solveren.highfives

import javax.inject.Qualifier

/**
 * Qualifier for the high fives [android.content.SharedPreferences].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HighFivesPreferences

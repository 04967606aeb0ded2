package com.solveren.home.day1fork

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A dependency injection qualifier for getting the preferences used by day 1 fork.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Day1ForkPreferences

/*
 * Runtime-retained Dagger qualifier that selects one specific binding among several of the same
 * type.
 */
package com.solveren.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AllTodayArticlesReadPreferences

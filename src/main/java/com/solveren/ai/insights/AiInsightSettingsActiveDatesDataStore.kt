/*
 * Qualifier marking the DataStore that holds active dates for insight settings.
 */
package com.solveren.ai.insights

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AiInsightSettingsActiveDatesDataStore

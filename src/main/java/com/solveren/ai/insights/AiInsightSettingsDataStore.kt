/*
 * Qualifier marking the DataStore that holds the insight settings themselves.
 */
package com.solveren.ai.insights

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AiInsightSettingsDataStore

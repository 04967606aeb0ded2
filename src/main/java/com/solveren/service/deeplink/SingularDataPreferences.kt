/*
 * Qualifier that picks the DataStore injected for Singular data.
 */
package com.solveren.service.deeplink

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SingularDataPreferences

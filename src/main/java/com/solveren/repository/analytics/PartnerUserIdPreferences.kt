/*
 * Dependency-injection qualifier that selects the DataStore used to cache partner user ids.
 */
package com.solveren.repository.analytics

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PartnerUserIdPreferences

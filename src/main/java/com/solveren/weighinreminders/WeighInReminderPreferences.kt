/*
 * Qualifier annotation marking the preferences DataStore injected into the weigh-in reminder
 * service.
 */
package com.solveren.weighinreminders

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WeighInReminderPreferences

/*
 * Qualifier that marks the pulse DataStore<Preferences> apart from other preference stores.
 */
package com.solveren.pulse.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PulsePreferences

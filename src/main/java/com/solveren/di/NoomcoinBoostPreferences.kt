/*
 * Runtime-retained Dagger qualifier that separates one binding from others of its type.
 */
package com.solveren.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NoomcoinBoostPreferences

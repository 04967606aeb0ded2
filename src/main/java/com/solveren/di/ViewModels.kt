/*
 * Qualifier annotation; with no @Retention it keeps Kotlin's default runtime retention.
 */
package com.solveren.di

import javax.inject.Qualifier

@Qualifier
annotation class ViewModels

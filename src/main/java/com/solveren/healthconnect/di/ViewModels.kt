/*
 * Qualifier marking the ViewModel factory that HealthConnectModule provides.
 */
package com.solveren.healthconnect.di

import javax.inject.Qualifier

@Qualifier
annotation class ViewModels

/*
 * Qualifier separating the screen's view model factory from other Factory bindings.
 */
package com.solveren.diabetesmanagement.log.di

import javax.inject.Qualifier

@Qualifier
annotation class ViewModels

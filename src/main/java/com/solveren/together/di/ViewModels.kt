/*
 * Qualifier that marks which ViewModelProvider.Factory binding Dagger should inject.
 */
package com.solveren.together.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ViewModels

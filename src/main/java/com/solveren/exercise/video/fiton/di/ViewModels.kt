package com.solveren.exercise.video.fiton.di

import javax.inject.Qualifier

/**
 * A qualifier for a function that builds the `ViewModelProvider.Factory` to pass to
 * `ViewModel`s in this module.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModels

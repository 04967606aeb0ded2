/*
 * Qualifier that separates the view model bindings from other bindings of the same type.
 */
package com.solveren.commitments.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ViewModels

/*
 * A qualifier that separates this feature's ViewModel factory from other factory bindings.
 */
package com.solveren.programprogress.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModels

/*
 * Qualifier that tells the rewards component's ViewModel factory apart from other factory
 * bindings.
 */
package com.solveren.rewards.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModels

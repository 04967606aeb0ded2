package com.solveren.android.base

import javax.inject.Qualifier

/**
 * A [Qualifier] for the initializers that run within the Application's scope, supplied through Dagger.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScopeInitializers

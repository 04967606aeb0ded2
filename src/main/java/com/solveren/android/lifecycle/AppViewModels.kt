/*
 * Runtime-retained qualifier annotation for marking injected view-model bindings.
 */
package com.solveren.android.lifecycle

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppViewModels

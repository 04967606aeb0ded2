/*
 * Qualifier annotation kept at runtime, separating injected bindings marked ViewModels from other
 * bindings.
 */
package com.solveren.facescan

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModels

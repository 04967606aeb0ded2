/*
 * Qualifier annotation, retained at runtime, that marks which same-typed binding gets injected.
 */
package com.solveren.di.qualifiers

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class UiScheduler

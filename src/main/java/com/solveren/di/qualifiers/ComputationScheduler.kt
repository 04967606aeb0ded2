/*
 * Runtime-retained javax.inject qualifier that tells apart same-typed bindings at injection
 * points.
 */
package com.solveren.di.qualifiers

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ComputationScheduler

/*
 * Runtime-retained qualifier that tells DefaultSupervisor-marked bindings apart from others of the
 * same type.
 */
package com.solveren.util.coroutines

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultSupervisor

/*
 * Runtime-retained javax.inject qualifier separating bindings of the same type.
 */
package com.solveren.util.coroutines

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoSupervisor

/*
 * Declares an injection qualifier for telling apart bindings of the same type.
 */
package com.solveren.util.coroutines

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Runtime retention keeps it visible to reflection-based injectors.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Active

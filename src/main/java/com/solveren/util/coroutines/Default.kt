/*
 * Runtime-retained injection qualifier that marks bindings as Default.
 */
package com.solveren.util.coroutines

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Default

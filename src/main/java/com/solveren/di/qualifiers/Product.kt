/*
 * Dagger qualifier, retained at runtime, separating bindings marked Product.
 */
package com.solveren.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Product

/*
 * Runtime-retained Dagger qualifier separating this binding from same-typed bindings.
 */
package com.solveren.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductRetrofit

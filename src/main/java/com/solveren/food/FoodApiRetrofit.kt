/*
 * Runtime-retained injection qualifier for telling apart bindings of one type.
 */
package com.solveren.food

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FoodApiRetrofit

/*
 * Declares a function-only marker annotation, kept at runtime so reflection can see it; it is not
 * a qualifier.
 */
package com.solveren.parameters.providers.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithInstallReferrer

/*
 * Injection qualifier, kept at runtime, that tells the SuccessKit preferences binding apart from
 * other bindings of its type.
 */
package com.solveren.successkit

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class SuccessKitPreferences

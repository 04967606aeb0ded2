/*
 * Declares a runtime-retained injection qualifier that marks account preference bindings.
 */
package com.solveren.account

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountPreferences

/*
 * Tags an injected value with an Activity class, keeping same-typed bindings for different
 * activities apart.
 */
package com.solveren.diabetesmanagement.log.di

import android.app.Activity
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IntentQualifier(val activity: KClass<out Activity>)

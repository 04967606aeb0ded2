/*
 * Qualifier that ties an Intent binding to the activity class it belongs to.
 */
package com.solveren.diabetesmanagement.deepdive.di

import android.app.Activity
import javax.inject.Qualifier
import kotlin.reflect.KClass

@Qualifier
annotation class IntentQualifier(val activity: KClass<out Activity>)

/*
 * Annotation that keys Dagger map bindings by a ViewModel class, readable at runtime.
 */
package com.solveren.android.lifecycle

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val klass: KClass<out ViewModel>)

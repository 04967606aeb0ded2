/*
 * Joins two view-model factories so that creation tries delegate first and falls back to next. All
 * three create overloads go through withFallback and raise an error when neither factory returns a
 * model.
 */
package com.solveren.android.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@PublishedApi
internal class DelegatingViewModelFactory(
    private val delegate: ViewModelProvider.Factory,
    private val next: ViewModelProvider.Factory? = null
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        withFallback {
            it.create(modelClass)
        } ?: error("Cannot create $modelClass")

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        withFallback {
            it.create(modelClass, extras)
        } ?: error("Cannot create $modelClass")

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        withFallback {
            it.create(modelClass, extras)
        } ?: error("Cannot create $modelClass")

    /**
     * Any exception from delegate is dropped. A null next, or a failure in next, gives null, and
     * the caller turns that into the "Cannot create" error.
     */
    private fun <T : ViewModel> withFallback(action: (ViewModelProvider.Factory) -> T): T? =
        runCatching { action(delegate) }.getOrElse {
            runCatching { next?.let(action) }.getOrNull()
        }
}

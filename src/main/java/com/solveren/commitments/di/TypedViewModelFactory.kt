/*
 * A ViewModel factory that ignores the requested class and returns whatever its injected Provider
 * supplies.
 */
package com.solveren.commitments.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Using Provider to look up [ViewModel] instance.
 */
internal class TypedViewModelFactory<VM : ViewModel> @Inject constructor(
    private val provider: Provider<VM>,
) : ViewModelProvider.Factory {

    /**
     * A class mismatch is not detected here; it surfaces as ClassCastException where the caller
     * uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}

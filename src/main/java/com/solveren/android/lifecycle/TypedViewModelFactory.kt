/*
 * View-model factory built from an injected map of classes to providers. Each entry becomes an
 * initializer in InitializerViewModelFactoryBuilder, and every Factory call is delegated to the
 * built result.
 */
package com.solveren.android.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import javax.inject.Inject
import javax.inject.Provider

class TypedViewModelFactory private constructor(
    delegate: ViewModelProvider.Factory
) : ViewModelProvider.Factory by delegate {

    @Suppress("UNCHECKED_CAST")
    @Inject
    constructor(viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
        this(
            InitializerViewModelFactoryBuilder().apply {
                // Keys are cast to Class<ViewModel> so that addInitializer accepts them. Each
                // creation calls provider.get() again.
                viewModelProviders
                    .mapKeys { it.key as Class<ViewModel> }
                    .forEach { (type, provider) ->
                        addInitializer(type.kotlin) { provider.get() as ViewModel }
                    }
            }.build()
        )
}

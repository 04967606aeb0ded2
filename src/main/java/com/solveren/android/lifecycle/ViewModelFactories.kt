package com.solveren.android.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

/**
 * Combines two factories into one DelegatingViewModelFactory, with the receiver as delegate and the
 * argument as next.
 */
operator fun ViewModelProvider.Factory.plus(next: ViewModelProvider.Factory): ViewModelProvider.Factory =
    DelegatingViewModelFactory(delegate = this, next = next)

inline operator fun <reified T : ViewModel> ViewModelProvider.Factory.plus(
    noinline next: () -> T
): ViewModelProvider.Factory {
    // Builds a factory whose single initializer creates only T from the lambda.
    val factory = InitializerViewModelFactoryBuilder().run {
        addInitializer(T::class) {
            next()
        }
        build()
    }
    return DelegatingViewModelFactory(delegate = this, next = factory)
}

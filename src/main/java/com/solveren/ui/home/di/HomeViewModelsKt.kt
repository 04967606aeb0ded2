/*
 * Private shorthand for registering a view model class in an InitializerViewModelFactoryBuilder,
 * taking the class from the reified type argument. The overloads differ only in where the instance
 * comes from: a plain factory called with empty extras, a builder built with null, or a builder
 * built with Unit. Each one defers creation until the initializer runs.
 */
package com.solveren.ui.home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

private inline fun <reified VM: ViewModel> InitializerViewModelFactoryBuilder.initializer(factory: ViewModelProvider.Factory) {
    initializer<VM> {
        factory.create(VM::class.java, CreationExtras.Empty)
    }
}

/**
 * The null argument matches the Nothing? type parameter, the only value that type allows.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified VM: ViewModel> InitializerViewModelFactoryBuilder.initializer(viewModelBuilder: ViewModelFactoryBuilder<Nothing?>) {
    initializer<VM> {
        viewModelBuilder.build(null).create(VM::class.java)
    }
}

@Suppress("UNCHECKED_CAST")
private inline fun <reified VM: ViewModel> InitializerViewModelFactoryBuilder.initializerWithUnit(viewModelBuilder: ViewModelFactoryBuilder<Unit>) {
    initializer<VM> {
        viewModelBuilder.build(Unit).create(VM::class.java)
    }
}

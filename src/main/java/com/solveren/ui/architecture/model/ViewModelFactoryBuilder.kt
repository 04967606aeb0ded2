/*
 * Supplies a ViewModelProvider.Factory, optionally configured by a nullable parameter.
 */
package com.solveren.ui.architecture.model

import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryBuilder<T> {
    fun build(params: T? = null): ViewModelProvider.Factory
}

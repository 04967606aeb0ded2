/*
 * Produces a ViewModelProvider factory from optional params, which default to null.
 */
package com.solveren.architecture.model

import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryBuilder<T : ViewModelParams> {
  fun build(params: T? = null): ViewModelProvider.Factory
}

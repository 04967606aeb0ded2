/*
 * Declares a stateless meal feedback ViewModel and an injectable builder for the factory that
 * creates it.
 */
package com.solveren.foodlogging.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

/**
 * ViewModel for meal feedback.
 */
class MealFeedbackViewModel(params: Params) : ViewModel() {

  data object Params

  class FactoryBuilder @Inject constructor() :
    ViewModelFactoryBuilder<Params> {
    /**
     * The params must be non-null: the !! in create throws NullPointerException when it is null,
     * but only once a ViewModel is requested.
     */
    override fun build(params: Params?): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        // The factory returns a MealFeedbackViewModel whatever modelClass asks for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          MealFeedbackViewModel(params!!) as T
      }
  }
}

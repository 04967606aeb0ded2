/*
 * Owns the sign-up store. It starts from Initial, reduces actions with the injected reducer, and
 * runs effects in viewModelScope, so they are cancelled when the view model is cleared. Initialize
 * is sent once, on creation. FactoryBuilder builds it for ViewModelProvider.
 */
package com.solveren.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.account.reducer.EmailSignUpReducer
import com.solveren.account.reducer.state.EmailSignUpAction
import com.solveren.account.reducer.state.EmailSignUpState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModelProvider

class EmailSignUpViewModel(reducer: EmailSignUpReducer) : ViewModel() {

  /**
   * This is declared above init, so the store already exists when Initialize is sent. Property
   * initializers run in source order.
   */
  val store: Store<EmailSignUpState, EmailSignUpAction> = Store.create(
      EmailSignUpState.Initial,
      reducer,
      FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
  )

  init {
    store.send(EmailSignUpAction.Initialize)
  }

  val viewState: StateFlow<EmailSignUpState> = store.state

  class FactoryBuilder @Inject constructor(
      private val reducer: EmailSignUpReducer
  ) : ViewModelFactoryBuilder<Nothing> {
    /**
     * create ignores modelClass and returns a new EmailSignUpViewModel with the shared reducer.
     */
    override fun build(params: Nothing?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EmailSignUpViewModel(reducer) as T
      }
    }
  }
}

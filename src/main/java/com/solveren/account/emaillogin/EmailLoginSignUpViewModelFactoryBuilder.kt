/*
 * Supplies ViewModelProvider factories that combine injected, shared reducer and effect runner
 * with per-screen params. The factory ignores the requested class and casts its result to T, so it
 * must only be asked for EmailLoginSignUpViewModel.
 */
package com.solveren.account.emaillogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailLoginSignUpViewModelFactoryBuilder @Inject constructor(
    private val reducer: EmailLogInReducer,
    private val effectRunner: FlowEffectRunner
) : ViewModelFactoryBuilder<Params> {
    override fun build(params: Params?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Null params give a form with no prefilled email and no auth error.
                return EmailLoginSignUpViewModel(
                    reducer = reducer,
                    effectRunner = effectRunner,
                    email = params?.email,
                    authError = params?.authError
                ) as T
            }
        }
    }
}

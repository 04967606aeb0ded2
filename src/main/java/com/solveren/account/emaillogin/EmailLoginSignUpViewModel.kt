/*
 * Builds the screen's store in init, seeded with the optional email and auth error. Effects run in
 * viewModelScope, so they stop when the ViewModel is cleared. UI events are forwarded to the
 * store.
 */
package com.solveren.account.emaillogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.account.AuthError
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner

class EmailLoginSignUpViewModel(
    reducer: EmailLogInReducer,
    effectRunner: FlowEffectRunner,
    private val email: String?,
    private val authError: AuthError?
) : ViewModel() {
    val store: Store<State, Event>

    init {
        store = Store.create(
            initialState = initialState(),
            reducer = reducer,
            effectRunner = effectRunner.withCoroutineScope(viewModelScope)
        )
        // Sent once the store exists, so feedbacks run against the initial state.
        store.send(Event.Created)
    }

    private fun initialState(): Ui.ShowingUi {
        return Ui.ShowingUi(
            email = email,
            authError = authError
        )
    }

    fun triggerEvent(event: Event) {
        store.send(action = event)
    }
}

/*
 * Builds the drawer's store, starting in Loading and reduced by NavDrawerReducer. Its effect
 * runner is bound to viewModelScope, so running effects are cancelled when the ViewModel is
 * cleared. getContentState exposes only the Content states.
 */
package com.solveren.wlc.ui.drawer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class NavDrawerViewModel @Inject constructor(
    reducer: NavDrawerReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {

    val store: Store<NavDrawerState, NavDrawerAction> =
        Store.create(
            NavDrawerState.Loading,
            reducer,
            effectRunner.withCoroutineScope(viewModelScope),
        )

    // Emits only the states in which the drawer content is available.
    fun getContentState(): Flow<NavDrawerState.Content> {
        return store.state.mapNotNull { it as? NavDrawerState.Content }
    }
}

/*
 * Owns a Store that starts from LevelUpState.Initial and advances through NoomcoinLevelUpReducer.
 * Its effects run in viewModelScope, so they are cancelled when the view model is cleared.
 * FactoryBuilder is injected with the reducer and the runner and hands out a factory that builds
 * this view model.
 */
package com.solveren.ui.noomcoin.levels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.noomcoin.levels.levelUp.NoomcoinLevelUpReducer
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpAction
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class NoomcoinLevelUpViewModel(
    reducer: NoomcoinLevelUpReducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    val store: Store<LevelUpState, LevelUpAction> = Store.create(
        initialState = LevelUpState.Initial(),
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope)
    )

    /**
     * Returns the store's own StateFlow, so Compose and the fragment's Rx subscriptions observe
     * the same state.
     */
    val viewState: StateFlow<LevelUpState>
        get() = store.state

    class FactoryBuilder @Inject constructor(
        private val reducer: NoomcoinLevelUpReducer,
        private val effectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Void?> {

        override fun build(params: Void?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is ignored, and the cast succeeds only when the class requested is
                 * this view model or one of its supertypes.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return NoomcoinLevelUpViewModel(
                        reducer = reducer,
                        effectRunner = effectRunner
                    ) as T
                }
            }
        }
    }
}

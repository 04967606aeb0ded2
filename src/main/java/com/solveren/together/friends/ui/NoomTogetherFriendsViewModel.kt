/*
 * Builds a Store that starts from a default NoomTogetherFriendsState, uses the injected reducer
 * for actions, and runs effects through the runner bound to viewModelScope.
 */
package com.solveren.together.friends.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.together.friends.domain.NoomTogetherFriendsAction
import com.solveren.together.friends.domain.NoomTogetherFriendsReducer
import com.solveren.together.friends.domain.NoomTogetherFriendsState
import javax.inject.Inject

/**
 * The store is created once per ViewModel instance.
 */
class NoomTogetherFriendsViewModel @Inject constructor(
    runner: FlowEffectRunner, reducer: NoomTogetherFriendsReducer
) : ViewModel() {
    /**
     * viewModelScope cancels its coroutines when this ViewModel is cleared.
     */
    val friendsStore: Store<NoomTogetherFriendsState, NoomTogetherFriendsAction> = Store.create(
        NoomTogetherFriendsState(),
        reducer,
        runner.withCoroutineScope(viewModelScope)
    )
}

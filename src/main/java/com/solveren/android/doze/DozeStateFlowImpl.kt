package com.solveren.android.doze

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow

/**
 * An implementation of a [DozeStateFlow] StateFlow using the [DozeReceiver]'s MutableStateFlow.
 */
@Singleton
class DozeStateFlowImpl private constructor(
    stateFlow: StateFlow<DozeState>,
) : DozeStateFlow,
    StateFlow<DozeState> by stateFlow {
    @Inject constructor(context: Context) : this(DozeReceiver(context).state)
}

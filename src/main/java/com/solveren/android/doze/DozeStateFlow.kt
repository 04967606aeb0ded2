package com.solveren.android.doze

import kotlinx.coroutines.flow.StateFlow

/**
 * An interface to bind and inject the [DozeStateFlowImpl].
 */
interface DozeStateFlow : StateFlow<DozeState>

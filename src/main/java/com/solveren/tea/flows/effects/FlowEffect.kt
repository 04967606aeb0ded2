package com.solveren.tea.flows.effects

import com.solveren.tea.effects.Effect
import kotlinx.coroutines.flow.Flow

/**
 * Asynchronous effect that will execute a provided [flow].
 */
public data class FlowEffect<Action>(public val flow: Flow<Action>) : Effect<Action>

/*
 * A capture trigger whose flow emits one Unit right away, then completes.
 */
package com.solveren.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

data object ImmediateCaptureTrigger : CaptureTrigger {

    override val trigger: Flow<Unit> = flowOf(Unit)
}

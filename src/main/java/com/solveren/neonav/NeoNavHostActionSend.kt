/*
 * Wraps the host store as a function, so callers can dispatch host actions without holding the
 * store itself.
 */
package com.solveren.neonav

import com.solveren.tea.Store

class NeoNavHostActionSend(
    private val store: Store<NeoNavHostState, NeoNavHostAction>
) : (NeoNavHostAction) -> Unit {
    override fun invoke(action: NeoNavHostAction) = store.send(action)
}

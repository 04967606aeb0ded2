/*
 * Adapts a store into a plain function that forwards each media player action to it.
 */
package com.solveren.neonav

import com.solveren.mediaplayer.Action
import com.solveren.tea.Store

class MediaPlayerActionSend(
    private val store: Store<*, Action>
) : (Action) -> Unit {
    override fun invoke(action: Action) = store.send(action)
}

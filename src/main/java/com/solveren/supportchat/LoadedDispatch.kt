/*
 * Sends Event.Loaded through the supplied dispatch function each time it is invoked.
 */
package com.solveren.supportchat

internal class LoadedDispatch(
    private val dispatch: (Event) -> Unit,
) {

    suspend operator fun invoke() {
        dispatch(Event.Loaded)
    }
}

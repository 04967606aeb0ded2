/*
 * Reverse half of the SelectAudioAction iso: wraps a SelectAudioActions value in a newly
 * constructed SelectAudioAction.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.start.StartActivityAction.SelectAudioAction

internal object SelectAudioActionIsoReverseGetter : (SelectAudioActions) -> SelectAudioAction {
    override fun invoke(it: SelectAudioActions): SelectAudioAction {
        return SelectAudioAction(it)
    }
}

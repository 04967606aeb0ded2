/*
 * Forward half of the SelectAudioAction iso: reads inner, the same lookup that
 * SelectAudioActionInnerGetter performs for the lens.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.start.StartActivityAction.SelectAudioAction

internal object SelectAudioActionIsoGetter : (SelectAudioAction) -> SelectAudioActions {
    override fun invoke(selectAudioAction: SelectAudioAction): SelectAudioActions {
        return selectAudioAction.inner
    }
}

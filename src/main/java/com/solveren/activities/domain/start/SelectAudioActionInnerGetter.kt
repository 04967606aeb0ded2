/*
 * Getter half of the inner lens: returns the action's wrapped SelectAudioActions value as is, with
 * no copying or checks.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.start.StartActivityAction.SelectAudioAction

internal object SelectAudioActionInnerGetter : (SelectAudioAction) -> SelectAudioActions {
    override fun invoke(selectAudioAction: SelectAudioAction): SelectAudioActions {
        return selectAudioAction.inner
    }
}

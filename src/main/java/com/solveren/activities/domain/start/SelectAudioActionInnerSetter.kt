/*
 * Setter half of the inner lens: returns a copy with value passed as copy's first argument,
 * leaving the given action unchanged.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.start.StartActivityAction.SelectAudioAction

internal object SelectAudioActionInnerSetter :
    (SelectAudioAction, SelectAudioActions) -> SelectAudioAction {
    override fun invoke(selectAudioAction: SelectAudioAction, value: SelectAudioActions): SelectAudioAction {
        return selectAudioAction.copy(value)
    }
}

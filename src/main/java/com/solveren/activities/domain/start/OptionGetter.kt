/*
 * Reads the meditation option from a PracticeMeditation; unlike the dayTask getter, it has no
 * SelectAudio overload.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition

object OptionGetter : (PracticeMeditation) -> ToolActivityDefinition.Option.Meditation {

    override fun invoke(practiceMeditation: PracticeMeditation): ToolActivityDefinition.Option.Meditation {
        return practiceMeditation.option
    }
}

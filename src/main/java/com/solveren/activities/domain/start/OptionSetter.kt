/*
 * Returns a PracticeMeditation copy with option replaced by the given
 * ToolActivityDefinition.Option.Meditation; only PracticeMeditation is accepted, with no
 * SelectAudio overload.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition

object OptionSetter : (PracticeMeditation, ToolActivityDefinition.Option.Meditation) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, value: ToolActivityDefinition.Option.Meditation): PracticeMeditation {
        return practiceMeditation.copy(option = value)
    }
}

/*
 * Returns a copy with source replaced, for a PracticeMeditation through the function type or for a
 * SelectAudio through the extra operator invoke.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

object SourceSetter : (PracticeMeditation, Source) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, value: Source): PracticeMeditation {
        return practiceMeditation.copy(source = value)
    }

    operator fun invoke(target: SelectAudio, newValue: Source) =
        target.copy(source = newValue)
}

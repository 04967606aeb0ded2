package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

object SourceSetter : (PracticeMeditation, Source) -> PracticeMeditation {

    /**
     * Builds a new value through copy with only source replaced.
     */
    override fun invoke(practiceMeditation: PracticeMeditation, value: Source): PracticeMeditation {
        return practiceMeditation.copy(source = value)
    }
}

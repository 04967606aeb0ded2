/*
 * Reads source from a PracticeMeditation, or from a SelectAudio when invoke is called directly.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

object SourceGetter : (PracticeMeditation) -> Source {

    override fun invoke(practiceMeditation: PracticeMeditation): Source {
        return practiceMeditation.source
    }

    operator fun invoke(value: SelectAudio) = value.source
}

/*
 * Function object returning the Source recorded in a PracticeBreathing state, read as is.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

object `PracticeBreathingKtsource1` : (PracticeBreathing) -> Source {
    override fun invoke(practiceBreathing: PracticeBreathing): Source {
        return practiceBreathing.source
    }
}

/*
 * Setter for uri: returns copy of the state with only uri replaced by the given URI.
 */
package com.solveren.activities.domain.start

import java.net.URI

object `PracticeBreathingKt$uri$2` : (PracticeBreathing, URI) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, value: URI): PracticeBreathing {
        return practiceBreathing.copy(uri = value)
    }
}

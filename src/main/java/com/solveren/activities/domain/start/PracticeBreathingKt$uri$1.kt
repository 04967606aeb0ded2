/*
 * Function object returning the non-null URI stored in a PracticeBreathing state.
 */
package com.solveren.activities.domain.start

import java.net.URI

object `PracticeBreathingKturi1` : (PracticeBreathing) -> URI {
    override fun invoke(practiceBreathing: PracticeBreathing): URI {
        return practiceBreathing.uri
    }
}

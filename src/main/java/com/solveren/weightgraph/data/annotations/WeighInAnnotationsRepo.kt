package com.solveren.weightgraph.data.annotations

import com.solveren.usertasks.WeighInAnnotation
import java.time.LocalDate

/**
 * Stores annotations per date; callers must run it inside a coroutine.
 */
interface WeighInAnnotationsRepo {

    /**
     * Saves the given [annotation] for the given [forDate].
     */
    suspend fun storeAnnotation(annotation: WeighInAnnotation, forDate: LocalDate)
}

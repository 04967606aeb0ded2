package com.solveren.curriculum

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow, so collectors may see new content until hasStableContent is true.
 */
interface CurriculumContentRepo {
    /**
     * Gets curriculum content for a date.
     *
     * @param forDate Date to focus curriculum data.
     * @return Flow of [CurriculumContent].
     */
    operator fun get(forDate: LocalDate): Flow<CurriculumContent>

    /**
     * Gets regenerated content for [forDate]; by default the same as [get].
     * @see get
     */
    fun regenerate(forDate: LocalDate): Flow<CurriculumContent> = get(forDate)
}

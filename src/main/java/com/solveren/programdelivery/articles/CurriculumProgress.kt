package com.solveren.programdelivery.articles

import arrow.core.NonEmptyList
import com.solveren.curriculum.progress.StaticCompletableArticleGroup
import com.solveren.program.curriculum.StaticArticleGroup

/** Denotes the current state of user curriculum progression. */
sealed class CurriculumProgress {

    /**
     * Denotes that the user is in a static curriculum. Upcoming groups are still listed, even
     * though no progress metadata is known for them yet.
     */
    sealed class Static : CurriculumProgress() {

        /**
         * Denotes that the user is currently in a pre-curriculum segment.
         *
         * @property available Available article groups, along with their progress.
         * @property upcoming Upcoming article groups which will be available to read in the
         *   future, chronologically.
         * @property curriculumGroups A list of groups (pre-curriculum not included) that will be
         *   unlocked once the user leaves pre-curriculum.
         */
        data class PreCurriculum(
            val available: NonEmptyList<StaticCompletableArticleGroup>,
            val upcoming: List<StaticArticleGroup>,
            val curriculumGroups: List<StaticArticleGroup>,
        ) : CurriculumProgress.Static()

        /** Denotes that the user is currently going through the curriculum after pre-curriculum. */
        data class Ongoing(
            val preCurriculumGroups: List<StaticCompletableArticleGroup>,
            val available: NonEmptyList<StaticCompletableArticleGroup>,
            val upcoming: List<StaticArticleGroup>,
        ) : CurriculumProgress.Static()

        /**
         * This state denotes when we analyzed a static curriculum which has already completed all
         * of its steps.
         */
        data class Completed(
            val preCurriculumGroups: List<StaticCompletableArticleGroup>,
            val curriculumGroups: NonEmptyList<StaticCompletableArticleGroup>,
        ) : CurriculumProgress.Static()
    }
}

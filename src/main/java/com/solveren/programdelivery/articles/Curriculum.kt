/*
 * Describes a curriculum: pre-curriculum groups may be empty, while curriculumGroups must hold at
 * least one group.
 */
package com.solveren.programdelivery.articles

import arrow.core.NonEmptyList
import com.solveren.program.curriculum.StaticArticleGroup

sealed class Curriculum {
    public data class Static(
        val preCurriculumGroups: List<StaticArticleGroup>,
        val curriculumGroups: NonEmptyList<StaticArticleGroup>,
    ) : Curriculum()
}

/*
 * Holds the outcome of content generation. The content is either marked as already consumed, with
 * gating and carry-over off, or a generated list with its own flags. An optional curriculum reset
 * comes with it.
 */
package com.solveren.service.dpd

import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.curriculum.CurriculumReset

data class GenerationResult(val content: Content, val reset: CurriculumReset?) {
    sealed class Content {
        abstract val isCarryOverEnabled: Boolean
        abstract val isGated: Boolean

        object Consumed : Content() {
            override val isCarryOverEnabled = false
            override val isGated = false
        }

        data class Generated(
            val content: List<WebContentAssignmentDefinition>,
            override val isGated: Boolean,
            override val isCarryOverEnabled: Boolean,
        ) : Content()
    }
}

/*
 * Filters a fixed list of in-app messages down to the card messages that apply to the given
 * program day, program type, experiment definition and curriculum code, also passing the
 * repository's parameters as read at call time.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import com.solveren.program.ProgramDay
import com.solveren.program.config.ProgramType
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.model.CurriculumCode

class CardMessagesCombiner(
    private val messages: List<InAppMessage>,
    private val repo: InAppMessageRepoImpl,
) {

    // Yields null until every input is available.
    suspend operator fun invoke(
        day: ProgramDay?,
        type: ProgramType?,
        definition: ExperimentDefinition?,
        code: CurriculumCode?,
    ): List<InAppMessage.Card>? {
        // If any input is missing the result is null rather than an empty list.
        if (day == null || type == null || definition == null || code == null) return null
        return messages.filterIsInstance<InAppMessage.Card>()
            .filterApplicable(day, type, definition, code, repo.parameters)
    }
}

/*
 * Narrows an in-app message list to the modals that apply to the current program day, program
 * type, experiment and curriculum code.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import com.solveren.inappmessages.InAppMessage.Modal
import com.solveren.program.ProgramDay
import com.solveren.program.config.ProgramType
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.model.CurriculumCode

/**
 * Returns null rather than an empty list while any of the four program inputs is null; otherwise
 * it keeps only Modal entries and filters them with the repo's parameters.
 */
internal fun combineModalMessages(
    repo: InAppMessageRepoImpl,
    programDay: ProgramDay?,
    programType: ProgramType?,
    experiment: ExperimentDefinition?,
    programCode: CurriculumCode?,
    messages: List<InAppMessage>,
) = if (programDay == null || programType == null || experiment == null || programCode == null) {
    null
} else {
    messages
        .filterIsInstance<Modal>()
        .filterApplicable(
            programDay = programDay,
            userType = programType,
            experiments = experiment,
            curriculumCode = programCode,
            parameters = repo.parameters,
        )
}

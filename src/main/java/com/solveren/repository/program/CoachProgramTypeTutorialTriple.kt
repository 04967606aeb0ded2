/*
 * Packs a coach config, program type and tutorial config into one Triple, in argument order, as a
 * stateless suspend function object that can be passed wherever such a three-argument function is
 * expected.
 */
package com.solveren.repository.program

import com.solveren.program.config.CoachConfig
import com.solveren.program.config.ProgramType
import com.solveren.program.config.TutorialConfig

internal object CoachProgramTypeTutorialTriple : suspend (CoachConfig, ProgramType, TutorialConfig) -> Triple<CoachConfig, ProgramType, TutorialConfig> {
    override suspend fun invoke(coachConfig: CoachConfig, programType: ProgramType, tutorialConfig: TutorialConfig): Triple<CoachConfig, ProgramType, TutorialConfig> {
        return Triple(coachConfig, programType, tutorialConfig)
    }
}

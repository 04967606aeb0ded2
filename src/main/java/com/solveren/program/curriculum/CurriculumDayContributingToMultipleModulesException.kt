/*
 * Runtime exception whose message lists the curriculum groups with days counted toward several
 * modules.
 */
package com.solveren.program.curriculum

import com.solveren.program.experiment.CurriculumGroup

data class CurriculumDayContributingToMultipleModulesException(val groups: List<CurriculumGroup>) : RuntimeException(
    "Detected curriculum day(s) that contribute to multiple modules: $groups",
)

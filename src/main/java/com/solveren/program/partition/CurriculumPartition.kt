/*
 * Holds a curriculum's modules and levels, each map keyed by its identifier.
 */
package com.solveren.program.partition

data class CurriculumPartition(
  val programModules: Map<ProgramModuleId, ProgramModule>,
  val programLevels: Map<ProgramLevelId, ProgramLevel>
)

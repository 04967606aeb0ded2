package com.solveren.program.partition

/**
 * A level in a partitioned curriculum.
 */
data class ProgramLevel(
  val id: ProgramLevelId,
  val title: String,
  val color: LevelColor,
  val moduleIds: List<ProgramModuleId>,
  val nextLevelId: ProgramLevelId?
)

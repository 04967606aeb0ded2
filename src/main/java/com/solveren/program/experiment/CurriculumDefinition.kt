/*
 * Pairs an optional partition and tracker config with curriculum groups keyed by integer, one
 * group per key.
 */
package com.solveren.program.experiment

import com.solveren.program.partition.CurriculumPartition
import com.solveren.program.trackers.TrackerConfig

public data class CurriculumDefinition(
    val partition: CurriculumPartition?,
    val groups: Map<Int, CurriculumGroup>,
    val trackerConfig: TrackerConfig?,
)

/*
 * Holds the curriculum split as two JSON objects keyed by plain strings. The companion converts it
 * into a CurriculumPartition whose map keys are wrapped as ProgramModuleId and ProgramLevelId,
 * while the values pass through unchanged.
 */
package com.solveren.program.data.partition

import com.solveren.network.json.JsonAdapter
import com.solveren.program.partition.CurriculumPartition
import com.solveren.program.partition.ProgramLevel
import com.solveren.program.partition.ProgramLevelId
import com.solveren.program.partition.ProgramModule
import com.solveren.program.partition.ProgramModuleId
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurriculumPartitionJson(
    val levels: Map<String, ProgramLevel> = emptyMap(),
    val modules: Map<String, ProgramModule> = emptyMap(),
) {
    companion object : JsonAdapter<CurriculumPartitionJson, CurriculumPartition> by object : JsonAdapter<CurriculumPartitionJson, CurriculumPartition> {
        @FromJson
        override fun CurriculumPartitionJson.fromJson(): CurriculumPartition =
            CurriculumPartition(
                programModules = modules.mapKeys { (key, _) -> ProgramModuleId(key) },
                programLevels = levels.mapKeys { (key, _) -> ProgramLevelId(key) },
            )
    }
}

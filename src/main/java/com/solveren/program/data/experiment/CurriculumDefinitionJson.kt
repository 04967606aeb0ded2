/*
 * Declares the top-level curriculum JSON: an optional partition, days keyed by integer, and an
 * optional tracker configuration. Its companion converts this to CurriculumDefinition through a
 * private delegate. The delegate passes the partition and day map through unchanged and converts
 * the tracker configuration with toTrackerConfig. A missing tracker configuration stays null
 * rather than being converted.
 */
package com.solveren.program.data.experiment

import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.network.json.JsonAdapter
import com.solveren.program.experiment.CurriculumDefinition
import com.solveren.program.experiment.CurriculumGroup
import com.solveren.program.partition.CurriculumPartition
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class CurriculumDefinitionJson(
  val curriculumPartition: CurriculumPartition?,
  val curriculumDays: Map<Int, CurriculumGroup>,
  val trackerConfiguration: TrackerConfigurationProto?
) {
  companion object : JsonAdapter<CurriculumDefinitionJson, CurriculumDefinition> {
    // toJson is left to the interface's default implementation
    private val delegate =
      object : JsonAdapter<CurriculumDefinitionJson, CurriculumDefinition> {
        @FromJson
        override fun CurriculumDefinitionJson.fromJson() =
          CurriculumDefinition(
            partition = curriculumPartition,
            groups = curriculumDays,
            trackerConfig = trackerConfiguration?.toTrackerConfig()
          )
      }

    /**
     * Forwards to the delegate so that the delegate's conversion is the only mapping logic, while
     * this companion carries the Moshi annotations.
     */
    @FromJson
    override fun CurriculumDefinitionJson.fromJson() =
      with(delegate) { this@fromJson.fromJson() }

    @ToJson
    override fun CurriculumDefinition.toJson() =
      with(delegate) { this@toJson.toJson() }
  }
}

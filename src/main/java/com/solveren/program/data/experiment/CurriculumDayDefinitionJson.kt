/*
 * Declares the JSON shape of one curriculum day. Its companion converts that shape into the domain
 * CurriculumGroup by forwarding to a private delegate, which inverts the hide flag and keeps only
 * Article assignments.
 */
package com.solveren.program.data.experiment

import com.solveren.network.json.JsonAdapter
import com.solveren.program.experiment.CurriculumGroup
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
internal data class CurriculumDayDefinitionJson(
  val hideCalorieBar: Boolean = false,
  val assignments: List<AssignmentDefinitionJson>
) {
  companion object : JsonAdapter<CurriculumDayDefinitionJson, CurriculumGroup> {
    // toJson is left to the interface's default implementation
    private val delegate =
      object : JsonAdapter<CurriculumDayDefinitionJson, CurriculumGroup> {
        @FromJson
        override fun CurriculumDayDefinitionJson.fromJson() =
          CurriculumGroup(
            shouldShowCalorieBar = !hideCalorieBar,
            assignments = assignments.mapNotNull { it as? AssignmentDefinitionJson.Article }
              .mapNotNull { it.fromJson() }
          )
      }

    @FromJson
    override fun CurriculumDayDefinitionJson.fromJson() =
      with(delegate) { this@fromJson.fromJson() }

    @ToJson
    override fun CurriculumGroup.toJson() =
      with(delegate) { this@toJson.toJson() }
  }
}

package com.solveren.program.data.experiment

import com.solveren.network.json.JsonAdapter
import com.solveren.program.experiment.CsatConfig
import com.solveren.program.experiment.CurriculumDefinition
import com.solveren.program.experiment.Experiment
import com.solveren.program.experiment.ExperimentDefinition
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

/**
 * Every field has a default, so any of them may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
internal data class ExperimentDefinitionJson(
  @Deprecated(message = "Use experiments list") val experimentName: String? = null,
  @Deprecated(message = "Use experiments list") val experimentVariation: String? = null,
  val csatDialogDefinition: CsatConfig? = null,
  val npsDialogDefinition: CsatConfig? = null,
  val clientFeatures: List<@JvmSuppressWildcards String> = listOf(),
  val curriculumDefinition: CurriculumDefinition? = null,
  val experiments: List<@JvmSuppressWildcards Experiment>? = null,
) {
  /**
   * The companion converts between this JSON shape and ExperimentDefinition, so callers only
   * handle the domain type.
   */
  companion object : JsonAdapter<ExperimentDefinitionJson, ExperimentDefinition> {
    /**
     * One converter instance is shared by both directions.
     */
    private val delegate = ExperimentDefinitionConverter()

    @FromJson
    override fun ExperimentDefinitionJson.fromJson(): ExperimentDefinition =
      with(delegate) { this@fromJson.fromJson() }

    @ToJson
    override fun ExperimentDefinition.toJson(): ExperimentDefinitionJson =
      with(delegate) { this@toJson.toJson() }
  }
}

/*
 * Turns a parsed ExperimentDefinitionJson into the domain ExperimentDefinition through a Moshi
 * @FromJson hook. It picks one dialog configuration and builds the experiment set either from the
 * experiments list or from the deprecated single-experiment fields.
 */
package com.solveren.program.data.experiment

import com.solveren.network.json.JsonAdapter
import com.solveren.program.experiment.Experiment
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.experiment.ExperimentName
import com.solveren.program.experiment.ExperimentVariation
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException

internal class ExperimentDefinitionConverter :
  JsonAdapter<ExperimentDefinitionJson, ExperimentDefinition> {
  @FromJson
  override fun ExperimentDefinitionJson.fromJson(): ExperimentDefinition {
    // The CSAT config wins: NPS is used only when CSAT is null, so if both are present the NPS
    // config is dropped.
    val dialogDefinition = this.csatDialogDefinition ?: this.npsDialogDefinition
    val curriculumDefinition = this.curriculumDefinition
    val experiments: Set<Experiment> =
      if (this.experiments != null) {
        // When the list is present the legacy fields are ignored, even if the list is empty, which
        // yields an empty set; toSet also drops equal duplicates.
        this.experiments.toSet()
      } else {
        // Fall back to the legacy single experiment fields.
        val experimentName = this.experimentName ?: throw JsonDataException("No experiments nor experimentName defined")
        val variation = this.experimentVariation ?: throw JsonDataException("No experiments nor experimentVariation defined")
        setOf(Experiment(ExperimentName(experimentName), ExperimentVariation(variation)))
      }
    return ExperimentDefinition(dialogDefinition, curriculumDefinition, experiments)
  }
}

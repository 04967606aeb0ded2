/*
 * Holds the typed keys that read JSON experiment settings from the parameter source.
 */
package com.solveren.program.experiment

import com.solveren.parameters.JsonListParameterKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.program.trackers.TrackerConfig

class ExperimentParameterKeys {
  companion object {
    /**
     * Reads a JSON list, so each element is parsed as its own TrackerConfig.
     */
    val TrackersConfigKey =
      JsonListParameterKey<TrackerConfig>("trackerConfiguration", TrackerConfig::class.java)
    val CSatConfigKey = JsonParameterKey<CsatConfig>("csatDialogDefinition", CsatConfig::class.java)
    /**
     * Both dialog keys parse into CsatConfig; only their JSON key names differ.
     */
    val NPSConfigKey = JsonParameterKey<CsatConfig>("npsDialogDefinition", CsatConfig::class.java)

    val CurriculumDefinitionKey =
      JsonParameterKey<CurriculumDefinition>(
        "curriculumDefinition",
        CurriculumDefinition::class.java
      )
  }
}

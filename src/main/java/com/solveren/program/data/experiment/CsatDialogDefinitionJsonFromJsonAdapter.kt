/*
 * Turns the two JSON day bounds into a CsatConfig by wrapping each in ProgramDay and joining them
 * with the range operator.
 */
package com.solveren.program.data.experiment

import com.solveren.network.json.JsonAdapter
import com.solveren.program.ProgramDay
import com.solveren.program.experiment.CsatConfig
import com.squareup.moshi.FromJson

class CsatDialogDefinitionJsonFromJsonAdapter :
  JsonAdapter<CsatDialogDefinitionJson, CsatConfig> {
  /**
   * Example: firstDayInRange 3 and lastDayInRange 7 give CsatConfig(ProgramDay(3)..ProgramDay(7)).
   */
  @FromJson
  override fun CsatDialogDefinitionJson.fromJson(): CsatConfig {
    return CsatConfig(
      ProgramDay(firstDayInRange)..ProgramDay(lastDayInRange)
    )
  }
}

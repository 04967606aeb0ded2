/*
 * Describes the triggerFaceScanProcessing mutation for Apollo as static compiled selections. The
 * root field takes its scanId argument from the operation variable "scanId". From the returned
 * TriggerFaceScanResponse, only its scanId UUID is selected.
 */
package com.solveren.facescan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.TriggerFaceScanResponse
import com.solveren.contracts.graphql.android.schema.type.UUID

object TriggerFaceScanProcessingMutationSelections {
  /**
   * Must stay declared above __root, because object properties initialize in order and __root
   * reads this list while building.
   */
  private val __triggerFaceScanProcessing: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "scanId",
        type = UUID.type
      ).build()
  )

  /**
   * The argument's value is a variable reference, so the actual UUID comes from the operation's
   * variables at execution.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "triggerFaceScanProcessing",
        type = TriggerFaceScanResponse.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__triggerFaceScanProcessing_scanId)
          .value(CompiledVariable("scanId"))
          .build()
      ))
      .selections(__triggerFaceScanProcessing)
      .build()
  )
}

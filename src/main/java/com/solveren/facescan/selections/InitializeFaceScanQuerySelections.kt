/*
 * Describes the response shape of the initializeFaceScan query as Apollo compiled selections. The
 * shape covers an initialization state, an upload URL with key/value headers, optional error texts
 * and the processing screen payload. Lists are declared child-first because object properties
 * initialize in order: __root embeds __initializeFaceScan, which in turn embeds the two helper
 * lists. The processing payload reuses FaceScanProcessingFragmentSelections, the same fragment
 * that the processing-state subscription spreads.
 */
package com.solveren.facescan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.FaceScanImageUploadHeader
import com.solveren.contracts.graphql.android.schema.type.FaceScanInitializationInfo
import com.solveren.contracts.graphql.android.schema.type.FaceScanInitializationState
import com.solveren.contracts.graphql.android.schema.type.FaceScanProcessing
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.facescan.fragment.selections.FaceScanProcessingFragmentSelections

/**
 * Compiled selections for the `initializeFaceScan` query, taking the
 * `age` and `scanId` variables.
 */
internal object InitializeFaceScanQuerySelections {
  /**
   * Each header is a key/value pair, and both strings are non-null.
   */
  private val __uploadHeaders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is requested alongside the FaceScanProcessing type condition, whose spread supplies
   * the shared fragment's fields.
   */
  private val __processingScreenData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FaceScanProcessing",
      possibleTypes = listOf("FaceScanProcessing")
    ).selections(
      selections = FaceScanProcessingFragmentSelections.__root
    ).build()
  )

  /**
   * uploadHeaders is a non-null list of non-null headers, so an empty list is allowed but a null
   * entry is not. Only the two error message fields may be null.
   */
  private val __initializeFaceScan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state", 
      type = FaceScanInitializationState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uploadUrl", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uploadHeaders", 
      type = FaceScanImageUploadHeader.type.notNull().list().notNull()
    ).selections(
      selections = __uploadHeaders
    ).build(),
    CompiledField.Builder(
      name = "errorMessageTitle", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errorMessageBody", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "processingScreenData", 
      type = FaceScanProcessing.type.notNull()
    ).selections(
      selections = __processingScreenData
    ).build()
  )

  /**
   * Both arguments, age and scanId, are bound to operation variables of the same names through the
   * argument constants on Query.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initializeFaceScan", 
      type = FaceScanInitializationInfo.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__initializeFaceScan_age).value(CompiledVariable("age")).build(),
      CompiledArgument.Builder(Query.__initializeFaceScan_scanId).value(CompiledVariable("scanId")).build()
    )).selections(
      selections = __initializeFaceScan
    ).build()
  )
}

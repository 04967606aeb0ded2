/*
 * Declares, as Apollo compiled selections, which fields the face scan processing fragment reads.
 * These are an image string, a non-null list of non-null loading screen tips, and a non-null list
 * of non-null analysis message strings. The root list attaches the tips sub-selection to its
 * loadingScreenTips field.
 */
package com.solveren.facescan.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.FaceScanLoadingScreenTips
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object FaceScanProcessingFragmentSelections {
  /**
   * Sub-selection read for each loadingScreenTips element. Both topLine and otherLines are
   * non-null strings.
   */
  private val __loadingScreenTips: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "topLine",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "otherLines",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "loadingScreenTips",
      type = FaceScanLoadingScreenTips.type.notNull().list().notNull()
    ).selections(__loadingScreenTips).build(),
    CompiledField.Builder(
      name = "loadingScreenAnalysisMessages",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )
}

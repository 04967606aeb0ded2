/*
 * Lists, as Apollo compiled selections, the three fields a medication-info fragment reads, each a
 * non-null string: external id, image URL and name. PastMedicationDoseListFragmentSelections
 * embeds __root under each dose's medication.
 */
package com.solveren.telehealth.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object MedicationInfoFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medicationExternalId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "medicationImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "medicationName",
      type = GraphQLString.type.notNull()
    ).build()
  )
}

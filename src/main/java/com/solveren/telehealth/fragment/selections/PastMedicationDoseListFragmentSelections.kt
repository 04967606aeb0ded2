/*
 * Builds the Apollo compiled selection tree for a past-medication-dose list fragment. __root
 * selects a required list of required doses and an optional pageInfo object. Each dose pulls in
 * its medication, time taken, amount, unit and side effects. The medication and pageInfo branches
 * request __typename and then spread a fragment limited to one possible type, reusing the __root
 * lists of the medication-info and cursor page-info selections. Private vals come before the vals
 * that use them because object properties initialize top to bottom.
 */
package com.solveren.telehealth.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CursorPageInfo
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLID
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.LocalDateTime
import com.solveren.contracts.graphql.android.schema.type.MedicationInfo
import com.solveren.contracts.graphql.android.schema.type.MedicationSideEffect
import com.solveren.contracts.graphql.android.schema.type.PastMedicationDose

object PastMedicationDoseListFragmentSelections {
  /**
   * __typename is requested next to the fragment spread so each response object can be checked
   * against the MedicationInfo type condition.
   */
  private val __medication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MedicationInfo",
      possibleTypes = listOf("MedicationInfo")
    ).selections(
      selections = MedicationInfoFragmentSelections.__root
    ).build()
  )

  /**
   * Each side effect yields only its non-null id and display name.
   */
  private val __sideEffects: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * sideEffects is a non-null list of non-null items, so a dose with no side effects arrives as an
   * empty list, never null.
   */
  private val __pastDoses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medication",
      type = MedicationInfo.type.notNull()
    ).selections(
      selections = __medication
    ).build(),
    CompiledField.Builder(
      name = "takenOn",
      type = LocalDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dose",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unit",
      type = DoseUnits.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sideEffects",
      type = MedicationSideEffect.type.notNull().list().notNull()
    ).selections(
      selections = __sideEffects
    ).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CursorPageInfo",
      possibleTypes = listOf("CursorPageInfo")
    ).selections(
      selections = CursorPageInfoFragmentSelections.__root
    ).build()
  )

  /**
   * pageInfo has no notNull, so it may be null, while pastDoses must always be a list, possibly
   * empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pastDoses",
      type = PastMedicationDose.type.notNull().list().notNull()
    ).selections(
      selections = __pastDoses
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = CursorPageInfo.type
    ).selections(
      selections = __pageInfo
    ).build()
  )
}

/*
 * Apollo compiled selections describing the result shape of the medicationList query. The result
 * is a non-null object holding medications, and each medication carries its info, dose options and
 * potential side effects. The private lists nest bottom-up: __medication, __doseOptions and
 * __potentialSideEffects feed __medications, which feeds __medicationList, and __root attaches
 * that to the medicationList field with three variable-bound arguments. Object properties
 * initialize top to bottom, so a list must be declared before any list that uses it, or it would
 * still be null when read.
 */
package com.solveren.telehealth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLID
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Medication
import com.solveren.contracts.graphql.android.schema.type.MedicationDoseOption
import com.solveren.contracts.graphql.android.schema.type.MedicationInfo
import com.solveren.contracts.graphql.android.schema.type.MedicationList
import com.solveren.contracts.graphql.android.schema.type.MedicationSideEffect
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.telehealth.fragment.selections.MedicationInfoFragmentSelections

public object MedicationListQuerySelections {
  /**
   * __typename is selected next to an inline fragment on MedicationInfo. The fragment's fields
   * come from MedicationInfoFragmentSelections rather than being listed here.
   */
  private val __medication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MedicationInfo",
      possibleTypes = listOf(
        "MedicationInfo"
      )
    ).selections(
      selections = MedicationInfoFragmentSelections.__root
    ).build()
  )

  /**
   * Each dose option pairs one unit with doses. Both the doses list and every element in it are
   * non-null.
   */
  private val __doseOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unit",
      type = DoseUnits.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "doses",
      type = GraphQLFloat.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Side effects select only id and displayName, and both are non-null.
   */
  private val __potentialSideEffects: List<CompiledSelection> = listOf(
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
   * All three per-medication fields are non-null. The two list fields are non-null lists of
   * non-null items.
   */
  private val __medications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medication",
      type = MedicationInfo.type.notNull()
    ).selections(
      selections = __medication
    ).build(),
    CompiledField.Builder(
      name = "doseOptions",
      type = MedicationDoseOption.type.notNull().list().notNull()
    ).selections(
      selections = __doseOptions
    ).build(),
    CompiledField.Builder(
      name = "potentialSideEffects",
      type = MedicationSideEffect.type.notNull().list().notNull()
    ).selections(
      selections = __potentialSideEffects
    ).build()
  )

  /**
   * The type allows an empty medications list but not a null one.
   */
  private val __medicationList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medications",
      type = Medication.type.notNull().list().notNull()
    ).selections(
      selections = __medications
    ).build()
  )

  /**
   * This is the public entry point. Its arguments take their values from the variables accessCode,
   * clientDateTime and programUuid.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medicationList",
      type = MedicationList.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Query.__medicationList_accessCode
        ).value(CompiledVariable("accessCode")).build(),
        CompiledArgument.Builder(
          Query.__medicationList_clientDateTime
        ).value(CompiledVariable("clientDateTime")).build(),
        CompiledArgument.Builder(
          Query.__medicationList_programUuid
        ).value(CompiledVariable("programUuid")).build()
      )
    ).selections(
      selections = __medicationList
    ).build()
  )
}

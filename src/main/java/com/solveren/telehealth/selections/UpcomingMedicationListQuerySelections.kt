/*
 * Describes, as an Apollo compiled field tree, what the upcomingMedicationDoseList query selects:
 * a required list of doses, each with a medication and a due date, and an optional pageInfo. The
 * medication and pageInfo fields select __typename and then spread a shared fragment tree whose
 * fields apply when the type matches. The nested lists are assembled from the leaves upward into
 * the public __root, which binds the accessCode, clientDateTime, cursorPagination and programUuid
 * variables.
 */
package com.solveren.telehealth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CursorPageInfo
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.LocalDate
import com.solveren.contracts.graphql.android.schema.type.MedicationInfo
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.UpcomingMedicationDose
import com.solveren.contracts.graphql.android.schema.type.UpcomingMedicationDoseList
import com.solveren.telehealth.fragment.selections.CursorPageInfoFragmentSelections
import com.solveren.telehealth.fragment.selections.MedicationInfoFragmentSelections

/**
 * Only __root is exposed; every other list here is a nested part of it.
 */
public object UpcomingMedicationListQuerySelections {
  /**
   * __typename is selected so the runtime can test the object against possibleTypes before
   * applying the MedicationInfo fragment's fields.
   */
  private val __medication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MedicationInfo",
      possibleTypes = listOf("MedicationInfo")
    ).selections(MedicationInfoFragmentSelections.__root).build()
  )

  /**
   * Neither field may be null, so each returned dose must include both its medication and its
   * dueDate.
   */
  private val __upcomingDoses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medication",
      type = MedicationInfo.type.notNull()
    ).selections(__medication).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = LocalDate.type.notNull()
    ).build()
  )

  /**
   * Page info repeats the medication pattern, with CursorPageInfo as both the type condition and
   * the only possible type.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CursorPageInfo",
      possibleTypes = listOf("CursorPageInfo")
    ).selections(CursorPageInfoFragmentSelections.__root).build()
  )

  /**
   * The dose list and its elements are non-null, but pageInfo is nullable because its type lacks
   * notNull().
   */
  private val __upcomingMedicationDoseList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingDoses",
      type = UpcomingMedicationDose.type.notNull().list().notNull()
    ).selections(__upcomingDoses).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = CursorPageInfo.type
    ).selections(__pageInfo).build()
  )

  /**
   * Kept below every list it nests, since object properties are set in text order. The argument
   * definitions come from Query, and their values are read from same-named variables when the
   * operation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingMedicationDoseList",
      type = UpcomingMedicationDoseList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__upcomingMedicationDoseList_accessCode
      ).value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(
        Query.__upcomingMedicationDoseList_clientDateTime
      ).value(CompiledVariable("clientDateTime")).build(),
      CompiledArgument.Builder(
        Query.__upcomingMedicationDoseList_cursorPagination
      ).value(CompiledVariable("cursorPagination")).build(),
      CompiledArgument.Builder(
        Query.__upcomingMedicationDoseList_programUuid
      ).value(CompiledVariable("programUuid")).build()
    )).selections(__upcomingMedicationDoseList).build()
  )
}

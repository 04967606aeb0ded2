/*
 * Tells the Apollo runtime which fields the upcomingMedicationDoseList subscription selects: a
 * non-null list of upcoming doses, each with a medication and a due date, plus page info that may
 * be null. Medication and page info are filled by spreading reusable fragment trees. Each spread
 * is preceded by __typename so that its type condition can be checked. The private lists are built
 * bottom-up and nested into the public __root, which also binds four operation variables as
 * arguments.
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
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.contracts.graphql.android.schema.type.UpcomingMedicationDose
import com.solveren.contracts.graphql.android.schema.type.UpcomingMedicationDoseList
import com.solveren.telehealth.fragment.selections.CursorPageInfoFragmentSelections
import com.solveren.telehealth.fragment.selections.MedicationInfoFragmentSelections

/**
 * Only __root is public; the private lists are its building blocks.
 */
public object UpcomingMedicationDoseListSubscriptionSelections {
  /**
   * A fragment spread applies when the object's __typename is among possibleTypes, which here
   * holds only MedicationInfo, the same name as the typeCondition.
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
   * Both fields are notNull(), so every dose in the list must carry a medication and a dueDate.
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
   * Follows the same pattern as medication: __typename first, then the CursorPageInfo fragment's
   * fields.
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
   * upcomingDoses is [UpcomingMedicationDose!]!, while pageInfo has no notNull() and so may come
   * back null.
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
   * Declared last because object properties initialize in text order. Each of the four arguments
   * takes its definition from Subscription and its value from the operation variable of the same
   * name at run time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingMedicationDoseList",
      type = UpcomingMedicationDoseList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Subscription.__upcomingMedicationDoseList_accessCode
      ).value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(
        Subscription.__upcomingMedicationDoseList_clientDateTime
      ).value(CompiledVariable("clientDateTime")).build(),
      CompiledArgument.Builder(
        Subscription.__upcomingMedicationDoseList_cursorPagination
      ).value(CompiledVariable("cursorPagination")).build(),
      CompiledArgument.Builder(
        Subscription.__upcomingMedicationDoseList_programUuid
      ).value(CompiledVariable("programUuid")).build()
    )).selections(__upcomingMedicationDoseList).build()
  )
}

/*
 * Apollo compiled selections for the query field pastMedicationDoseList. It has the same shape as
 * PastMedicationDoseListSubscriptionSelections, but its argument definitions come from Query
 * instead of Subscription. The nested fields come from PastMedicationDoseListFragmentSelections,
 * so the query and the subscription select the same fields.
 */
package com.solveren.telehealth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.PastMedicationDoseList
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.telehealth.fragment.selections.PastMedicationDoseListFragmentSelections

public object PastMedicationListQuerySelections {
  /**
   * This list is identical to the subscription's. It must be declared before __root so it is
   * initialized when __root reads it.
   */
  private val __pastMedicationDoseList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PastMedicationDoseList",
      possibleTypes = listOf(
        "PastMedicationDoseList"
      )
    ).selections(
      selections = PastMedicationDoseListFragmentSelections.__root
    ).build()
  )

  /**
   * The arguments accessCode, clientDateTime and cursorPagination take their values from operation
   * variables with matching names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pastMedicationDoseList",
      type = PastMedicationDoseList.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Query.__pastMedicationDoseList_accessCode
        ).value(CompiledVariable("accessCode")).build(),
        CompiledArgument.Builder(
          Query.__pastMedicationDoseList_clientDateTime
        ).value(CompiledVariable("clientDateTime")).build(),
        CompiledArgument.Builder(
          Query.__pastMedicationDoseList_cursorPagination
        ).value(CompiledVariable("cursorPagination")).build()
      )
    ).selections(
      selections = __pastMedicationDoseList
    ).build()
  )
}

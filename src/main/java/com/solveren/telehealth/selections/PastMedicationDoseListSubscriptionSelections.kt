/*
 * Apollo compiled selections for the subscription field pastMedicationDoseList, which returns a
 * non-null PastMedicationDoseList. Its fields are not listed here; they come from
 * PastMedicationDoseListFragmentSelections through an inline fragment. The argument definitions
 * come from Subscription, and cursorPagination takes the place that programUuid holds in the
 * medication queries.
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
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.telehealth.fragment.selections.PastMedicationDoseListFragmentSelections

public object PastMedicationDoseListSubscriptionSelections {
  /**
   * __typename goes with the fragment on the one possible type. This list must be declared before
   * __root, because object properties initialize in declaration order.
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
   * All three arguments, including cursorPagination, are bound by variable name. The shape of each
   * value is set by the schema argument, not here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pastMedicationDoseList",
      type = PastMedicationDoseList.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          Subscription.__pastMedicationDoseList_accessCode
        ).value(CompiledVariable("accessCode")).build(),
        CompiledArgument.Builder(
          Subscription.__pastMedicationDoseList_clientDateTime
        ).value(CompiledVariable("clientDateTime")).build(),
        CompiledArgument.Builder(
          Subscription.__pastMedicationDoseList_cursorPagination
        ).value(CompiledVariable("cursorPagination")).build()
      )
    ).selections(
      selections = __pastMedicationDoseList
    ).build()
  )
}

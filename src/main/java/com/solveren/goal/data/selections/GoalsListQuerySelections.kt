/*
 * Describes the selection tree for a query that fetches the goals for a date. Its one root field,
 * goalsForDate, takes four arguments bound to operation variables of the same names. The items of
 * its userGoalList are read through the shared user goal fragment selections. Lists are nested
 * from the innermost outward, so each must be declared before the one that uses it.
 */
package com.solveren.goal.data.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.UserGoal
import com.solveren.contracts.graphql.android.schema.type.UserGoalList
import com.solveren.goal.data.fragment.selections.UserGoalFragmentSelections

public object GoalsListQuerySelections {
  /**
   * Each list element carries __typename, and the fragment's fields apply only when that name
   * equals "UserGoal".
   */
  private val __userGoalList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserGoal",
      possibleTypes = listOf("UserGoal")
    )
    .selections(UserGoalFragmentSelections.__root)
    .build(),
  )

  /**
   * UserGoal.type.notNull().list().notNull() means the list and every element in it are non-null;
   * an empty list still satisfies it.
   */
  private val __goalsForDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userGoalList",
      type = UserGoal.type.notNull().list().notNull()
    )
    .selections(__userGoalList)
    .build()
  )

  /**
   * Each argument takes its definition from Query and its value from the variable named in the
   * string. Renaming an operation variable therefore requires changing the matching string here as
   * well.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goalsForDate",
      type = UserGoalList.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__goalsForDate_accessCode
      ).value(CompiledVariable("accessCode"))
      .build(),
      CompiledArgument.Builder(
        Query.__goalsForDate_clientDateTime
      ).value(CompiledVariable("clientDateTime"))
      .build(),
      CompiledArgument.Builder(
        Query.__goalsForDate_enabledOnly
      ).value(CompiledVariable("enabledOnly"))
      .build(),
      CompiledArgument.Builder(
        Query.__goalsForDate_programUuid
      ).value(CompiledVariable("programUuid"))
      .build()
    ))
    .selections(__goalsForDate)
    .build()
  )
}

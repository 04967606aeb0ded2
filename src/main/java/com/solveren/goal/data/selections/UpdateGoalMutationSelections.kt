/*
 * Describes the selection tree for a mutation that updates one user goal. The root field
 * updateGoal receives five arguments bound to same-named variables and returns a non-null
 * UserGoal. That result is read through the same fragment selections as the goals list, so both
 * results carry the same goal fields.
 */
package com.solveren.goal.data.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.UserGoal
import com.solveren.goal.data.fragment.selections.UserGoalFragmentSelections

public object UpdateGoalMutationSelections {
  /**
   * As with the goal list items, __typename is selected beside the fragment, which applies only
   * when the returned object's type name is "UserGoal".
   */
  private val __updateGoal: List<CompiledSelection> = listOf(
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
   * Argument values are variable references, not literals, so the operation must supply
   * accessCode, clientDateTime, goalPatch, programUuid and userGoalId for them to resolve. Each
   * argument's definition comes from the matching Mutation member.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateGoal",
      type = UserGoal.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__updateGoal_accessCode
      ).value(CompiledVariable("accessCode"))
      .build(),
      CompiledArgument.Builder(
        Mutation.__updateGoal_clientDateTime
      ).value(CompiledVariable("clientDateTime"))
      .build(),
      CompiledArgument.Builder(
        Mutation.__updateGoal_goalPatch
      ).value(CompiledVariable("goalPatch"))
      .build(),
      CompiledArgument.Builder(
        Mutation.__updateGoal_programUuid
      ).value(CompiledVariable("programUuid"))
      .build(),
      CompiledArgument.Builder(
        Mutation.__updateGoal_userGoalId
      ).value(CompiledVariable("userGoalId"))
      .build()
    ))
    .selections(__updateGoal)
    .build()
  )
}

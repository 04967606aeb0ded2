/*
 * Builds the selection tree for the currency-earned modal: a non-null modalFlow whose shape
 * depends on its concrete type, plus a reason, a seeds animation and a progress bar flag. The
 * modalFlow branches reuse the root selections of three other selection objects, so a change in
 * any of those objects changes what this modal requests.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalFlow
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalReason
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalSeedsAnimation
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object CurrencyEarnedModalSelections {
  /**
   * Each fragment applies only when __typename equals its single possible type, and an object of
   * any other type gets just __typename. The CurrencyEarnedModalRewardUnlocked branch takes its
   * fields from CurrencyEarnedModalNextRewardSelections.
   */
  private val __modalFlow: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CurrencyEarnedModalIntro",
          possibleTypes = listOf("CurrencyEarnedModalIntro")
      ).selections(    CurrencyEarnedModalIntroSelections.__root    )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "CurrencyEarnedModalProgress",
          possibleTypes = listOf("CurrencyEarnedModalProgress")
      ).selections(    CurrencyEarnedModalProgressSelections.__root    )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "CurrencyEarnedModalRewardUnlocked",
          possibleTypes = listOf("CurrencyEarnedModalRewardUnlocked")
      ).selections(    CurrencyEarnedModalNextRewardSelections.__root    )
      .build()
  )

  /**
   * modalFlow and modalReason are non-null, while seedsAnimation and showProgressBar are nullable,
   * so code reading data shaped by this tree must accept null for the last two.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "modalFlow",
          type = CurrencyEarnedModalFlow.type.notNull()
      ).selections(__modalFlow)
      .build(),
      CompiledField.Builder(
          name = "modalReason",
          type = CurrencyEarnedModalReason.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "seedsAnimation",
          type = CurrencyEarnedModalSeedsAnimation.type
      ).build(),
      CompiledField.Builder(
          name = "showProgressBar",
          type = GraphQLBoolean.type
      ).build()
  )
}

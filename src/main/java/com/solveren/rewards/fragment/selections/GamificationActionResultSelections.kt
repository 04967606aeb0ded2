/*
 * Describes the result of a gamification action in two parts: a list of celebrations, each
 * narrowed by its concrete type to fields from another selection object, and a nullable
 * rewardsResult that is one of three outcomes. Private lists describe the nested levels and are
 * plugged into __root through selections(), so each must be initialized before __root reads it.
 * Only the balance-updated outcome carries numbers: a total amount and a per-reward breakdown.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUpdate
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUpdateReason
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsResult
import com.solveren.contracts.graphql.android.schema.type.GamificationCelebration
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object GamificationActionResultSelections {
  /**
   * Celebration types other than the two listed still return __typename but no other field.
   */
  private val __celebrations: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CurrencyEarnedCelebration",
          possibleTypes = listOf("CurrencyEarnedCelebration")
      ).selections(    CurrencyEarnedCelebrationSelections.__root    )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "GoalAchievedCelebration",
          possibleTypes = listOf("GoalAchievedCelebration")
      ).selections(    GoalAchievedCelebrationSelections.__root    )
      .build()
  )

  /**
   * amountEarned here belongs to one breakdown entry and is separate from the total amountEarned
   * selected one level up.
   */
  private val __balanceUpdatesPerReward: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "reason",
          type = GamificationActionRewardsBalanceUpdateReason.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "amountEarned",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * balanceUpdatesPerReward is a nullable list of non-null entries: the list as a whole may be
   * null, but no element inside it may be.
   */
  private val __onGamificationActionRewardsBalanceUpdated: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amountEarned",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "balanceUpdatesPerReward",
          type = GamificationActionRewardsBalanceUpdate.type.notNull().list()
      ).selections(__balanceUpdatesPerReward)
      .build()
  )

  /**
   * The unchanged and failure outcomes select only a nullable boolean named dummy, so a client
   * tells which outcome happened from __typename alone.
   */
  private val __onGamificationActionRewardsBalanceUnchanged: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "dummy",
          type = GraphQLBoolean.type
      ).build()
  )

  private val __onGamificationActionRewardsFailure: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "dummy",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * __typename picks which of the three outcome fragments applies; a type not listed yields only
   * __typename.
   */
  private val __rewardsResult: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "GamificationActionRewardsBalanceUpdated",
          possibleTypes = listOf("GamificationActionRewardsBalanceUpdated")
      ).selections(__onGamificationActionRewardsBalanceUpdated)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "GamificationActionRewardsBalanceUnchanged",
          possibleTypes = listOf("GamificationActionRewardsBalanceUnchanged")
      ).selections(__onGamificationActionRewardsBalanceUnchanged)
      .build(),
      CompiledFragment.Builder(
          typeCondition = "GamificationActionRewardsFailure",
          possibleTypes = listOf("GamificationActionRewardsFailure")
      ).selections(__onGamificationActionRewardsFailure)
      .build()
  )

  /**
   * celebrations has the same nullable-list-of-non-null shape as the breakdown, while
   * rewardsResult itself may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "celebrations",
          type = GamificationCelebration.type.notNull().list()
      ).selections(__celebrations)
      .build(),
      CompiledField.Builder(
          name = "rewardsResult",
          type = GamificationActionRewardsResult.type
      ).selections(__rewardsResult)
      .build()
  )
}

/*
 * Turns the domain action-data input into the GraphQL input type, choosing the builder by variant.
 */
package com.solveren.rewards.gamification.model.mappers

import com.apollographql.apollo.api.Optional
import com.solveren.contracts.graphql.android.schema.type.GamificationActionDataInput
import com.solveren.contracts.graphql.android.schema.type.GamificationActionStepBankingDataInput

/**
 * Sets only the stepBanking field, marked present, and converts the client date-time with
 * toOffsetDateTime.
 */
private fun com.solveren.rewards.gamification.model.gql.GamificationActionDataInput.StepBanking.stepBankingDataInput() =
    GamificationActionDataInput(
        stepBanking = Optional.present(
            GamificationActionStepBankingDataInput(
                clientDateTime = clientDateTime.toOffsetDateTime(),
            )
        )
    )

/**
 * As an expression without else, this when must cover every variant, so a new variant needs a
 * branch here.
 */
internal fun com.solveren.rewards.gamification.model.gql.GamificationActionDataInput.toGqlDataInput(): GamificationActionDataInput = when (this) {
    is com.solveren.rewards.gamification.model.gql.GamificationActionDataInput.StepBanking -> stepBankingDataInput()
}

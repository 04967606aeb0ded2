/*
 * Models gamification action input; the step-banking variant carries the client's zoned timestamp.
 */
package com.solveren.rewards.gamification.model.gql

import java.time.ZonedDateTime

sealed interface GamificationActionDataInput {
    data class StepBanking(
        val clientDateTime: ZonedDateTime
    ) : GamificationActionDataInput
}

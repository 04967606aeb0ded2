/*
 * Two actions: a creation signal and a rewards update whose value may be null.
 */
package com.solveren.steps.rewards

sealed class Action {

    data object Created : Action()

    data class RewardsUpdated(
        val rewards: Rewards?
    ) : Action()
}

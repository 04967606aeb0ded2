/*
 * Wraps a reward name; an empty or whitespace-only string throws IllegalArgumentException.
 */
package com.solveren.userevents.noomcoin

@JvmInline
value class RewardName(val value: String) {
    init {
        require(value.isNotBlank()) { "Noomcoin reward name cannot be empty" }
    }
}

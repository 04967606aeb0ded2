/*
 * Wraps a signed coin count; constructing it with zero throws IllegalArgumentException.
 */
package com.solveren.userevents.noomcoin

@JvmInline
value class NoomcoinAmount(val value: Int) {
    init {
        require(value != 0) { "Noomcoin amount can't be 0" }
    }
}

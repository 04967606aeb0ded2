package com.solveren.noomcoin

import com.solveren.noomcoin.levels.NoomcoinLevel

/**
 * Aggregates Noomcoin information for the user.
 *
 * @param amount Total number of noomcoins the user has.
 * @param level The [NoomcoinLevel] that the user is in.
 */
data class UserNoomcoin(val amount: Int, val level: NoomcoinLevel)

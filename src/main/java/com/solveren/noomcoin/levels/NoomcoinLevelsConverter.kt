/*
 * Maps each level subtype to its matching proto enum value for event contracts.
 */
package com.solveren.noomcoin.levels

import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEnumsProto

/**
 * This when has no else branch, so adding a level subtype stops compilation until a mapping is
 * added here.
 */
fun NoomcoinLevel.toProto(): NoomcoinEnumsProto.Level = when (this) {
    is NoomcoinLevel.Novice -> NoomcoinEnumsProto.Level.NOVICE
    is NoomcoinLevel.Apprentice -> NoomcoinEnumsProto.Level.APPRENTICE
    is NoomcoinLevel.Scholar -> NoomcoinEnumsProto.Level.SCHOLAR
    is NoomcoinLevel.Expert -> NoomcoinEnumsProto.Level.EXPERT
    is NoomcoinLevel.Guru -> NoomcoinEnumsProto.Level.GURU
    is NoomcoinLevel.Wizard -> NoomcoinEnumsProto.Level.WIZARD
}

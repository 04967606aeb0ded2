/*
 * Declares a private constant whose value matches its name, usable only within this file.
 */
@file:JvmName("GamificationCelebrationActivityKt")

package com.solveren.rewards.celebrations.modal

private const val KEY_EXTRA = "KEY_EXTRA"

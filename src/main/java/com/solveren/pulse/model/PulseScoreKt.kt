/*
 * Compares this score with a previous one by raw value, so 7 against 4 gives Up even when both
 * fall in the same band.
 */
@file:JvmName("PulseScoreKt")

package com.solveren.pulse.model

fun PulseScore.trend(previousScore: PulseScore): Trend = when {
    this.value < previousScore.value -> Trend.Down
    this.value > previousScore.value -> Trend.Up
    else -> Trend.Same
}

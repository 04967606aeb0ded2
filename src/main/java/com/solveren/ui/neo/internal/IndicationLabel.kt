/*
 * Exposes IndicationLabelArrangement as an Arrangement extension and passes the center, minimum
 * gap and fallback through unchanged. JvmName sets the class name that Java callers see.
 */
@file:JvmName("IndicationLabelArrangementKt")

package com.solveren.ui.neo.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Arrangement.indicationLabel(
    indicationCenter: Float,
    minSpaceBetween: Dp = 0.dp,
    fallback: Arrangement.Horizontal = Arrangement.Start
): Arrangement.Horizontal =
    IndicationLabelArrangement(indicationCenter, minSpaceBetween, fallback)

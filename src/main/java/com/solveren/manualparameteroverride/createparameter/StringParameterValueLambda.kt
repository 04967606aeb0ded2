/*
 * Composable that shows the fixed label "String Parameter Value" in the NoomTypography.p1 style
 * with NoomColor.grey4 coloring.
 */
package com.solveren.manualparameteroverride.createparameter

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

internal val StringParameterValueLambda: @Composable () -> Unit = {
    Text(
        text = "String Parameter Value",
        style = NoomTypography.p1,
        color = NoomColor.grey4
    )
}

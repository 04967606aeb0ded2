/*
 * Immutable state for an annotation dialog: the annotation with its date, weight and display unit,
 * plus whether back and forward navigation are available.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.usertasks.WeighInAnnotation
import java.time.LocalDate

data class AnnotationDialog(
    val annotation: WeighInAnnotation,
    val canNavigateBack: Boolean,
    val canNavigateForward: Boolean,
    val date: LocalDate,
    val unitType: Mass,
    val weight: Measurement<Mass>,
)

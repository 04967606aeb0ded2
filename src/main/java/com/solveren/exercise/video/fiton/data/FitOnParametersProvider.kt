/*
 * Contract for a flow of FitOnParameters, called with function syntax.
 */
package com.solveren.exercise.video.fiton.data

import kotlinx.coroutines.flow.Flow

interface FitOnParametersProvider {

  operator fun invoke(): Flow<FitOnParameters>
}

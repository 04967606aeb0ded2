/*
 * Feature parameter key whose string name matches this property's name.
 */
package com.solveren.program.curriculum

import com.solveren.parameters.FeatureParameterKey

public val DefaultReadingGoalIs15Minutes: FeatureParameterKey =
    FeatureParameterKey("DefaultReadingGoalIs15Minutes")

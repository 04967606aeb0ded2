/*
 * A public boolean parameter key built from the name "UnusedFeatureDetector".
 */
package com.solveren.analytics

import com.solveren.parameters.BooleanParameterKey

val UnusedFeatureDetectorParameterKey: BooleanParameterKey = BooleanParameterKey("UnusedFeatureDetector")

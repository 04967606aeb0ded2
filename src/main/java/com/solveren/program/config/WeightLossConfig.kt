/*
 * Pairs a nullable WeightLossZoneConfig with an ActivityFactor that is always required.
 */
package com.solveren.program.config

data class WeightLossConfig(val weightLossZoneConfig: WeightLossZoneConfig?, val activityFactor: ActivityFactor)

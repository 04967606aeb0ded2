/*
 * Two boolean parameter keys, both defaulting to false, plus a shortcut that reads the second;
 * together they choose where the color system comes from.
 */
package com.solveren.food.colorsystem

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters

val foodColorSystemUserModelEnabled = BooleanParameterKey("foodColorSystemUserModelEnabled", false)
val personalizedConfigColorSystem = BooleanParameterKey("PERSONALIZED_CONFIG_COLOR_SYSTEM", false)
fun Parameters.hasPersonalizedConfigColorSystem(): Boolean = get(personalizedConfigColorSystem)

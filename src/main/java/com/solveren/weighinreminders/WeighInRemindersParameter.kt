/*
 * Reports whether weigh-in reminders are on, using the "customizeNotifications" feature parameter.
 */
package com.solveren.weighinreminders

import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.Parameters

fun Parameters.areWeighInRemindersEnabled(): Boolean = get(FeatureParameterKey("customizeNotifications"))

/*
 * Reads the health-data privacy policy flag from Parameters through a file-private boolean key.
 */
@file:JvmName("SettingsReducerKt")

package com.solveren.ui.preferences.reducer

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters

private val healthDataPrivacyKey = BooleanParameterKey("HAS_HEALTH_DATA_PRIVACY_POLICY")

fun Parameters.hasHealthDataPrivacyPolicy(): Boolean {
    return this[healthDataPrivacyKey]
}

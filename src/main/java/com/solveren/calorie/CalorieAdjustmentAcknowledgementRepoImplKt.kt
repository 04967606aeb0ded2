/*
 * Declares the boolean preference key holding the acknowledgement flag, visible across the module.
 */
@file:JvmName("CalorieAdjustmentAcknowledgementRepoImplKt")

package com.solveren.calorie

import androidx.datastore.preferences.core.booleanPreferencesKey

internal val adjustmentAcknowledgedKey = booleanPreferencesKey("KEY_ADJUSTMENT_ACKNOWLEDGED")

/*
 * Long parameter key for the account flow design, defaulting to the not-assigned variant value.
 */
package com.solveren.account.experiment

import com.solveren.parameters.LongParameterKey

internal val accountFlowDesignKey = LongParameterKey("accountFlowDesign", VARIANT_NOT_ASSIGNED_VALUE)

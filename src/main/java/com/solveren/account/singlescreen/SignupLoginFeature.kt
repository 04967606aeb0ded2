/*
 * Reads switches for the single-screen account flows from one JSON parameter parsed into a config
 * proto, and each function returns false when the parameter is absent or its flag is null or
 * false.
 */
package com.solveren.account.singlescreen

import com.solveren.contracts.android.noom_configuration.registration.MobileAccountFlowConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters

private val mobileAccountFlowConfigKey =
    JsonParameterKey("mobileAccountFlowConfig", MobileAccountFlowConfigProto::class.java)

fun Parameters.isSingleScreenCreateAccountFlowEnabled(): Boolean {
    return get(mobileAccountFlowConfigKey)?.isFreemiumCreateAccountFlowEnabled == true
}

fun Parameters.isSingleScreenLoginFlowEnabled(): Boolean {
    return get(mobileAccountFlowConfigKey)?.isUnifiedLoginAccountFlowEnabled == true
}

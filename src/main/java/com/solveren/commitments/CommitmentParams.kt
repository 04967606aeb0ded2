/*
 * Declares the two parameter keys for commitments: an on/off flag that defaults to false, and a
 * JSON config decoded into CommitmentsConfigProto.
 */
package com.solveren.commitments

import com.solveren.contracts.android.noom_configuration.CommitmentsConfigProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey
import kotlin.PublishedApi

@PublishedApi
internal object CommitmentParams {
    val ENABLED: BooleanParameterKey =
        BooleanParameterKey(name = "commitmentsEnabled", defaultValue = false)
    /**
     * A read of this key can yield null, and the commitmentsConfig extension replaces that null
     * with its fallback.
     */
    val COMMITMENTS_CONFIG_KEY: JsonParameterKey<CommitmentsConfigProto> =
        JsonParameterKey("commitmentsConfig", CommitmentsConfigProto::class.java)
}

/*
 * Implements a Kotlin property reference to FeatureFlagKeyProto.value, so callers expecting a
 * property object can read it.
 */
package com.solveren.contracts.android.feature_flags

import kotlin.jvm.internal.PropertyReference1Impl

internal object FeatureFlagKeyProtoValueProperty : PropertyReference1Impl(com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto::class.java, "value", "getValue()Lcom/solveren/contracts/android/feature_flags/FeatureFlagKeyProto\$Value;", 0) { 
    /**
     * The cast throws ClassCastException for any other receiver.
     */
    override fun get(receiver: Any?): Any? = (receiver as com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto).value
}

/*
 * A reflection object for the staticCoachFeed property of FeatureConfigurationProto.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

internal object StaticCoachFeedProperty : PropertyReference1Impl(
    FeatureConfigurationProto::class.java,
    "staticCoachFeed",
    "getStaticCoachFeed()Lcom/solveren/contracts/android/backend/program/model/FeatureProto;",
    0
) {
    /**
     * Reads the property directly. A receiver of any other type makes the cast throw
     * ClassCastException.
     */
    override fun get(receiver: Any?): FeatureProto? = (receiver as FeatureConfigurationProto).staticCoachFeed
}

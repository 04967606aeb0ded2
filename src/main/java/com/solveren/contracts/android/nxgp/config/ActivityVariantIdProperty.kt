/*
 * Provides a singleton property reference for an activity config's activityVariantId, paired with
 * a String-returning getter descriptor.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedActivityConfig.activityVariantId used by the message descriptor.
internal object ActivityVariantIdProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedActivityConfig::class.java,
    "activityVariantId",
    "getActivityVariantId()Ljava/lang/String;",
    0
) {
    /**
     * Reads activityVariantId after the cast. Any receiver other than a
     * PersonalizedActivityConfig, null included, throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedActivityConfig).activityVariantId
}

/*
 * Provides a singleton property reference for an activity config's activityId, naming its
 * String-returning getter descriptor.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedActivityConfig.activityId used by the message descriptor.
internal object ActivityIdProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedActivityConfig::class.java,
    "activityId",
    "getActivityId()Ljava/lang/String;",
    0
) {
    /**
     * Casts the receiver and reads activityId. A null or differently typed receiver throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedActivityConfig).activityId
}

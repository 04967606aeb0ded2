/*
 * Provides a singleton property reference for an activity config's contentId, pairing the property
 * name with a String-returning getter descriptor.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedActivityConfig.contentId used by the message descriptor.
internal object ActivityContentIdProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedActivityConfig::class.java,
    "contentId",
    "getContentId()Ljava/lang/String;",
    0
) {
    /**
     * For a null or foreign receiver the cast throws rather than yielding null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedActivityConfig).contentId
}

/*
 * Provides a singleton property reference for an activity config's contentUrl, declared with a
 * String-returning getter descriptor.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedActivityConfig.contentUrl used by the message descriptor.
internal object ActivityContentUrlProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedActivityConfig::class.java,
    "contentUrl",
    "getContentUrl()Ljava/lang/String;",
    0
) {
    /**
     * Reads contentUrl after the cast. The result is typed Any?, so callers must cast it back to
     * String.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedActivityConfig).contentUrl
}

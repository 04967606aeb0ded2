/*
 * Unbound property reference that reads the engagement-quiz config sub-message from a root
 * configuration message passed to get.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object EngagementQuizConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "engagementQuizConfig",
    "getEngagementQuizConfig()Lcom/solveren/contracts/android/noom_configuration" +
        "/EngagementQuizConfigProto;",
    0,
) {
    /**
     * A null or foreign receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).engagementQuizConfig
}

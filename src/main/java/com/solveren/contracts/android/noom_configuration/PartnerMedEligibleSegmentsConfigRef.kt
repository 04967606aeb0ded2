/*
 * Unbound property reference that reads the partner eligible-segments config sub-message, whose
 * type sits under b2b/partner.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object PartnerMedEligibleSegmentsConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "partnerMedEligibleSegmentsConfig",
    "getPartnerMedEligibleSegmentsConfig()Lcom/solveren/contracts/android/noom_configuration" +
        "/b2b/partner/PartnerMedEligibleSegmentsConfigProto;",
    0,
) {
    /**
     * A null or foreign receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).partnerMedEligibleSegmentsConfig
}

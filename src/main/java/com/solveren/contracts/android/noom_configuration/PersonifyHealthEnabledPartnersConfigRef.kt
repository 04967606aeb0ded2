/*
 * Unbound property reference to the enabled-partners config sub-message, whose type lives in a b2b
 * subpackage.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object PersonifyHealthEnabledPartnersConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "personifyHealthEnabledPartnersConfig",
    "getPersonifyHealthEnabledPartnersConfig()Lcom/solveren/contracts/android/noom_configuration" +
        "/b2b/personify_health/PersonifyHealthEnabledPartnersConfigProto;",
    0,
) {
    /**
     * The receiver is cast on each call, so a null or wrong type throws.
     */
    override fun get(
        receiver: Any?,
    ): Any? = (receiver as NoomConfigProto).personifyHealthEnabledPartnersConfig
}

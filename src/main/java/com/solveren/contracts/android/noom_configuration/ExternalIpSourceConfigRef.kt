/*
 * Unbound property reference to the external-IP-source config sub-message, whose type is in the
 * mobile_analytics subpackage.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object ExternalIpSourceConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "externalIpSourceConfig",
    "getExternalIpSourceConfig()Lcom/solveren/contracts/android/noom_configuration" +
        "/mobile_analytics/ExternalIpSourceConfigProto;",
    0,
) {
    /**
     * The receiver is cast on each call.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).externalIpSourceConfig
}

/*
 * Unbound property reference that reads the body-scan free-share content sub-message from a root
 * configuration message.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object BodyScanFreeShareConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "bodyScanFreeShareConfig",
    "getBodyScanFreeShareConfig()Lcom/solveren/contracts/android/noom_configuration" +
        "/SocialShareContentConfigProto;",
    0,
) {
    /**
     * Cast failures throw rather than yielding null.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).bodyScanFreeShareConfig
}

/*
 * Unbound property reference that returns the support chat config sub-message of a given root
 * configuration message.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object SupportChatConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "supportChatConfig",
    "getSupportChatConfig()Lcom/solveren/contracts/android/noom_configuration" +
        "/SupportChatConfigProto;",
    0,
) {
    /**
     * A null or foreign receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).supportChatConfig
}

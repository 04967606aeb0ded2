/*
 * Unbound property reference that reads the chat config sub-message from a root configuration
 * message.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object ChatConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "chatConfig",
    "getChatConfig()Lcom/solveren/contracts/android/noom_configuration/ChatConfigProto;",
    0,
) {
    /**
     * A null or foreign receiver throws at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).chatConfig
}

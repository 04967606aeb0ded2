/*
 * Unbound property reference that reads the link-preview config sub-message, whose type is under
 * chat/link_preview.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object LinkPreviewConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "linkPreviewConfig",
    "getLinkPreviewConfig()Lcom/solveren/contracts/android/noom_configuration/chat/link_preview" +
        "/LinkPreviewConfigProto;",
    0,
) {
    /**
     * A foreign receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).linkPreviewConfig
}

/*
 * Represents a pbandk protobuf message that declares no fields, so its value is just the
 * unknown-field map it was built or decoded with. Being a data class, two instances are equal
 * exactly when those maps are equal.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export

@Export
data class FutureMeLiqaConfirmationErrorViewedProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl; since the descriptor lists no fields, unknown fields
     * are the only content either side has.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = FutureMeLiqaConfirmationErrorViewedProto.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<FutureMeLiqaConfirmationErrorViewedProto> {
        val defaultInstance by lazy { FutureMeLiqaConfirmationErrorViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationErrorViewedProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationErrorViewedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.future_me.FutureMeLiqaConfirmationErrorViewedProto",
            messageClass = com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationErrorViewedProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}

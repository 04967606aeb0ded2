/*
 * Provides a fieldless protobuf message type for the pbandk library. Construction with no
 * arguments yields the empty message, decodeWith turns decoder input into an instance, and the
 * descriptor ties the class, its companion and its schema name together for the runtime.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export

@Export
data class FutureMeLiqaConfirmationViewedProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = FutureMeLiqaConfirmationViewedProto.descriptor
    /**
     * Overrides the default to memoize the size; recomputing is unnecessary since nothing in this
     * immutable data class can change.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<FutureMeLiqaConfirmationViewedProto> {
        val defaultInstance by lazy { FutureMeLiqaConfirmationViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationViewedProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationViewedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.future_me.FutureMeLiqaConfirmationViewedProto",
            messageClass = com.solveren.contracts.android.events.app.future_me.FutureMeLiqaConfirmationViewedProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}

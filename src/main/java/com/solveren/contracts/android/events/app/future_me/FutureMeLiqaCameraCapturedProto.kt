/*
 * Defines a protobuf message with no declared fields for the pbandk runtime. Instances hold only
 * the unknown fields kept from decoding, while the companion object gives the runtime the
 * descriptor and decoder it needs to read and write the type.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export

@Export
data class FutureMeLiqaCameraCapturedProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = FutureMeLiqaCameraCapturedProto.descriptor
    /**
     * Cached after the first read, which works because every property is a val and the encoded
     * size cannot change later.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<FutureMeLiqaCameraCapturedProto> {
        val defaultInstance by lazy { FutureMeLiqaCameraCapturedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraCapturedProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraCapturedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.future_me.FutureMeLiqaCameraCapturedProto",
            messageClass = com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraCapturedProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}

/*
 * Declares another fieldless pbandk message whose only state is the map of unknown fields. The
 * runtime reaches decoding, merging and size calculation through the companion's descriptor and
 * decodeWith.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export

@Export
data class FutureMeLiqaCameraViewedProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = FutureMeLiqaCameraViewedProto.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<FutureMeLiqaCameraViewedProto> {
        /**
         * Built lazily once and then shared, so callers needing an empty message can reuse it
         * instead of allocating a new one.
         */
        val defaultInstance by lazy { FutureMeLiqaCameraViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraViewedProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraViewedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.future_me.FutureMeLiqaCameraViewedProto",
            messageClass = com.solveren.contracts.android.events.app.future_me.FutureMeLiqaCameraViewedProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}

/*
 * Models an event message with no declared fields, so its content is only the unknown fields kept
 * from decoding. The companion gives an empty field list and a lazily built shared default
 * instance, and hands decoding and merging to the Impl functions.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export

@Suppress("SpellCheckingInspection")
@Export
data class FutureMeCameraAccessGrantedProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Calculated once on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<FutureMeCameraAccessGrantedProto> {
        val defaultInstance by lazy { FutureMeCameraAccessGrantedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = FutureMeCameraAccessGrantedProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<FutureMeCameraAccessGrantedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.future_me.FutureMeCameraAccessGrantedProto",
            messageClass = FutureMeCameraAccessGrantedProto::class,
            messageCompanion = this,
            fields = listOf(
            )
        )
    }
}

/*
 * Declares a field-less event message whose only content is whatever unknown fields decoding
 * keeps. Its companion holds the descriptor, a lazily built empty instance and the decoder hook,
 * and the class supplies merging, its descriptor and a cached size.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(names = ["DEPRECATION"])
data class FutureMePhotoUploadedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    companion object : Message.Companion<FutureMePhotoUploadedProto> {
        override val descriptor: MessageDescriptor<FutureMePhotoUploadedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.future_me.FutureMePhotoUploadedProto",
                messageClass = FutureMePhotoUploadedProto::class,
                messageCompanion = this,
                fields = buildList(0) { },
            )

        /**
         * Built once on first use and shared, which works because the instance has no mutable
         * state.
         */
        val defaultInstance: FutureMePhotoUploadedProto by lazy { FutureMePhotoUploadedProto() }

        override fun decodeWith(u: MessageDecoder): FutureMePhotoUploadedProto = FutureMePhotoUploadedProto.decodeWithImpl(u)
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FutureMePhotoUploadedProto>
        get() = Companion.descriptor

    /**
     * Measured once per instance and then cached, so the value stays fixed for the instance's
     * lifetime.
     */
    override val protoSize by lazy { super.protoSize }
}

/*
 * Defines SuccessKitButtonBouncedProto, a message with no declared fields that carries only
 * unknown fields. Its companion supplies the descriptor and a lazily built default instance, and
 * it decodes through decodeWithImpl; + merges through protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SuccessKitButtonBouncedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SuccessKitButtonBouncedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SuccessKitButtonBouncedProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached, since this instance's only property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SuccessKitButtonBouncedProto> {
        /**
         * Built once on first access and then shared by every caller.
         */
        val defaultInstance by lazy { SuccessKitButtonBouncedProto() }
        override fun decodeWith(u: MessageDecoder): SuccessKitButtonBouncedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SuccessKitButtonBouncedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.success_kit.SuccessKitButtonBouncedProto",
                messageClass = SuccessKitButtonBouncedProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}

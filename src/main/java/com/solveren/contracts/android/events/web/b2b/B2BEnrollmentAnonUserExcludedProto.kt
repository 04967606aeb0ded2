/*
 * Defines a pbandk protobuf message with a single string exclusion reason; its companion
 * descriptor ties field number 1 to that property, which the library uses to encode, decode and
 * merge it.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentAnonUserExcludedProto(
    val exclusionReason: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Caching is sound because the data class is immutable, so the size is computed once.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentAnonUserExcludedProto> {
        /**
         * Shared all-default instance, created on first access.
         */
        val defaultInstance by lazy { B2BEnrollmentAnonUserExcludedProto() }

        override fun decodeWith(u: MessageDecoder) = B2BEnrollmentAnonUserExcludedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BEnrollmentAnonUserExcludedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonUserExcludedProto",
                messageClass = B2BEnrollmentAnonUserExcludedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exclusion_reason",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "exclusionReason",
                        value = B2BEnrollmentAnonUserExcludedProto::exclusionReason
                    )
                )
            )
    }
}

/*
 * A pbandk protobuf message holding a single string field, exclusionReason, at tag 1. Decoding,
 * merging and size calculation all go through the companion's descriptor, whose one
 * FieldDescriptor links the wire number and JSON name to the Kotlin property.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentSensitiveUserExcludedProto(
    val exclusionReason: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance on first access; every property is a val, so the cached size
     * cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<B2BEnrollmentSensitiveUserExcludedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<B2BEnrollmentSensitiveUserExcludedProto> {
        val defaultInstance by lazy { B2BEnrollmentSensitiveUserExcludedProto() }
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentSensitiveUserExcludedProto =
            B2BEnrollmentSensitiveUserExcludedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BEnrollmentSensitiveUserExcludedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentSensitiveUserExcludedProto",
                messageClass = B2BEnrollmentSensitiveUserExcludedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exclusion_reason",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "exclusionReason",
                        value = B2BEnrollmentSensitiveUserExcludedProto::exclusionReason
                    )
                )
            )
    }
}

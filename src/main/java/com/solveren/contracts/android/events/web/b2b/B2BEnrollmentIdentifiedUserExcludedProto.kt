/*
 * An empty pbandk protobuf message: it declares no fields, so its only content is whatever unknown
 * fields arrive on the wire. Its instance members forward to the companion, whose descriptor
 * drives encoding, decoding and merging.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentIdentifiedUserExcludedProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedUserExcludedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<B2BEnrollmentIdentifiedUserExcludedProto> {
        val defaultInstance by lazy { B2BEnrollmentIdentifiedUserExcludedProto() }
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentIdentifiedUserExcludedProto =
            B2BEnrollmentIdentifiedUserExcludedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedUserExcludedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentIdentifiedUserExcludedProto",
                messageClass = B2BEnrollmentIdentifiedUserExcludedProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}

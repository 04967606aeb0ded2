/*
 * Models an immutable protobuf message that carries a string access code and an optional 32-bit
 * partner id. It is wired into the pbandk runtime through its companion, which exposes the field
 * descriptor, a decoder entry point and a lazily built default instance. Decoding and merging are
 * handed to pbandk helper functions.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LabsOrderedProto(
    val accessCode: String = "",
    val b2bPartnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the signature accepts a null other.
     */
    override operator fun plus(other: Message?): LabsOrderedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LabsOrderedProto>
        get() = Companion.descriptor
    /**
     * The size is computed once on first access. That is sound only because every property is a
     * val, so the encoded size cannot change later.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LabsOrderedProto> {
        /**
         * This shared all-default instance has an empty access code and a null partner id.
         */
        val defaultInstance: LabsOrderedProto by lazy { LabsOrderedProto() }
        override fun decodeWith(u: MessageDecoder): LabsOrderedProto = LabsOrderedProto.decodeWithImpl(u)

        /**
         * Access code (wire field 1) has no presence, so an empty string cannot be told apart from
         * an unset one. Partner id (wire field 2) tracks presence, which matches its nullable
         * Kotlin type, where null means absent.
         */
        override val descriptor: MessageDescriptor<LabsOrderedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.LabsOrderedProto",
                messageClass = LabsOrderedProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "accessCode",
                            value = LabsOrderedProto::accessCode
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "b2b_partner_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "b2bPartnerId",
                            value = LabsOrderedProto::b2bPartnerId
                        )
                    )
            )
    }
}
